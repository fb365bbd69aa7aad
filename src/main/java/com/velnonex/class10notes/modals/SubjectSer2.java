/*
 * Holds one subject's id and name as Gson reads them; either getter returns null when its key is
 * absent from the JSON.
 */
package com.velnonex.class10notes.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One subject of the online lists, filled by Gson from the "sid" and "sname" keys.
 */
public class SubjectSer2 {

    @SerializedName("sid")
    @Expose
    private String sId;

    @SerializedName("sname")
    @Expose
    private String sName;

    public String getSId() {
        return sId;
    }

    public String getSName() {
        return sName;
    }

}

/*
 * Wraps the subject list response; getData returns null when Gson finds no "data" key.
 */
package com.velnonex.class10notes.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills data from the "data" key of the response.
 */
public class SubjectSer2Pojo {

    @SerializedName("data")
    @Expose
    private SubSer2Data data;

    public SubSer2Data getData() {
        return data;
    }

}

/*
 * Gson model for the "chap" array of a response body; the list stays null when the JSON lacks that
 * key.
 */
package com.velnonex.class10notes.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChapSer2Data {

    @SerializedName("chap")
    @Expose
    private List<ChapSer2> chap = null;

    public List<ChapSer2> getChap() {
        return chap;
    }

    public void setChap(List<ChapSer2> chap) {
        this.chap = chap;
    }

}

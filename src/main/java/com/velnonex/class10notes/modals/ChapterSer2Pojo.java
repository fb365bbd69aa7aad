/*
 * Wraps the chapter list response; getData returns null when Gson finds no "data" key.
 */
package com.velnonex.class10notes.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson fills data from the "data" key of the response.
 */
public class ChapterSer2Pojo {

    @SerializedName("data")
    @Expose
    private ChapSer2Data data;

    public ChapSer2Data getData() {
        return data;
    }

}

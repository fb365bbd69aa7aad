/*
 * Gson sets cId and cName from the JSON; avail and downloading start false and are set by
 * ChapterSer2ListAdapter through the setters.
 */
package com.velnonex.class10notes.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One chapter of the online lists, filled by Gson from the "cid" and "cname" keys. avail and
 * downloading are the row's state on this device: the PDF is on disk, or is being downloaded.
 */
public class ChapSer2 {

    @SerializedName("cid")
    @Expose
    private String cId;

    @SerializedName("cname")
    @Expose
    private String cName;

    private boolean avail;

    private boolean downloading;

    /**
     * Returns null if the response had no "cid" key.
     */
    public String getCId() {
        return cId;
    }

    public String getCName() {
        return cName;
    }

    public boolean isAvail() {
        return avail;
    }

    public void setAvail(boolean avail) {
        this.avail = avail;
    }

    public boolean isDownloading() {
        return downloading;
    }

    public void setDownloading(boolean downloading) {
        this.downloading = downloading;
    }

}

/*
 * An immutable book entry; ActivitySubject builds one per book with the index as pId, so the first
 * book has pId "0".
 */
package com.velnonex.class10notes.modals;

/**
 * One offline book: its id and its name.
 */
public class PaperModel {

    private final String pId;

    private final String pName;

    public PaperModel(String pId, String pName) {
        this.pId = pId;
        this.pName = pName;
    }

    public String getpId() {
        return pId;
    }

    public String getpName() {
        return pName;
    }

}

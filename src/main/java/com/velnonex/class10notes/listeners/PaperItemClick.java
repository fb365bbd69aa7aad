package com.velnonex.class10notes.listeners;

/**
 * Reports which paper row was tapped, with its id (a chapter's file name) and adapter position.
 */
public interface PaperItemClick {
    void onClickPaperItem(String itemId, int position);
}

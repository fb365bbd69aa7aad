package com.velnonex.class10notes.listeners;

/**
 * Reports which paper row was tapped, with its text and adapter position.
 */
public interface PaperItemClick {
    void onClickPaperItem(String eachItem, int position);
}

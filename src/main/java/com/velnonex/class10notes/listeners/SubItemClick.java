package com.velnonex.class10notes.listeners;

/**
 * Reports a subject tap, with the subject text and its row position.
 */
public interface SubItemClick {
    void onClickSub(String subj, int position);
}

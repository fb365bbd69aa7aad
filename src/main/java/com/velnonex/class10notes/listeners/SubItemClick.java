package com.velnonex.class10notes.listeners;

/**
 * Reports a subject tap, with the subject id and its row position.
 */
public interface SubItemClick {
    void onClickSub(String subId, int position);
}

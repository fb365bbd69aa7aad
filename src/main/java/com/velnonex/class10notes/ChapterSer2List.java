/*
 * Keeps the whole chapter screen of ChapterSer2ListShobit and changes only the request, asking
 * getChapterServer2 for the inherited subId.
 */
package com.velnonex.class10notes;

import com.velnonex.class10notes.interfaces.APIInterface;
import com.velnonex.class10notes.modals.ChapterSer2Pojo;

import retrofit2.Call;

/**
 * The chapters of a subject of SubjectServer2List: ChapterSer2ListShobit on the other API.
 */
public class ChapterSer2List extends ChapterSer2ListShobit {

    @Override
    Call<ChapterSer2Pojo> callChapters(APIInterface apiInterface) {
        return apiInterface.getChapterServer2(subId);
    }
}

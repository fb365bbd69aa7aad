/*
 * Keeps SubjectServer2List's screen and swaps two hooks: the subjects come from getSubjectShobit,
 * and a tapped subject opens ChapterSer2ListShobit.
 */
package com.velnonex.class10notes;

import com.velnonex.class10notes.interfaces.APIInterface;
import com.velnonex.class10notes.modals.SubjectSer2Pojo;

import retrofit2.Call;

/**
 * The handwritten notes' subjects: SubjectServer2List on the Shobit API, opening
 * ChapterSer2ListShobit.
 */
public class SubjectServer2ListShobit extends SubjectServer2List {

    @Override
    Call<SubjectSer2Pojo> callSubjects(APIInterface apiInterface) {
        return apiInterface.getSubjectShobit();
    }

    @Override
    Class<?> chapterScreen() {
        return ChapterSer2ListShobit.class;
    }
}

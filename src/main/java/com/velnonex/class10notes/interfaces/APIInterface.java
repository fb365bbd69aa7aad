/*
 * Declares four Retrofit POST calls that fetch subject or chapter lists. Three of them send one
 * form field naming the parent item, while getSubjectShobit takes no parameters.
 */
package com.velnonex.class10notes.interfaces;

import com.velnonex.class10notes.modals.ChapterSer2Pojo;
import com.velnonex.class10notes.modals.SubjectSer2Pojo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface APIInterface {

    /**
     * The leading slash resolves each path from the base URL's host root, dropping any path the
     * base URL carries.
     */
    @POST("/apishobitclass10/getSubject")
    Call<SubjectSer2Pojo> getSubjectShobit();

    @FormUrlEncoded
    @POST("/apishobitclass10/getChapter")
    Call<ChapterSer2Pojo> getChapterShobit(@Field("subID") String subID);


    @FormUrlEncoded
    @POST("/apincert/getChapter25102021")
    Call<ChapterSer2Pojo> getChapterServer2(@Field("sid") String sid);


    @FormUrlEncoded
    @POST("/apincert/getSubject25102021")
    Call<SubjectSer2Pojo> getSubjectServer2(@Field("cid") String cid);

}

/*
 * Gson model that reads the "subject" array of a response; the list is null unless the JSON
 * supplies that key.
 */
package com.velnonex.class10notes.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubSer2Data {
    @SerializedName("subject")
    @Expose
    private List<SubjectSer2> subject = null;

    public List<SubjectSer2> getSubject() {
        return subject;
    }

    public void setSubject(List<SubjectSer2> subject) {
        this.subject = subject;
    }


}

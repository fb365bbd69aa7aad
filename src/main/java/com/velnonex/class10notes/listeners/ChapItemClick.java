/*
 * Callback for a chapter row's view, delete and download taps; each method gets the file URL, the
 * row position and that row's own widgets, so the handler can update the row in place.
 */
package com.velnonex.class10notes.listeners;

import android.widget.Button;
import android.widget.ImageView;

import com.daimajia.numberprogressbar.NumberProgressBar;

public interface ChapItemClick {
    void onClickView(String url, int pos, NumberProgressBar progressBar, Button btnView, Button btnDown, Button btnDelete, ImageView imgDownStatus);
    void onClickDelete(String url,int pos,NumberProgressBar progressBar,Button btnView,Button btnDown,Button btnDelete,ImageView imgDownStatus);
    void onClickDown(String url,int pos,NumberProgressBar progressBar,Button btnView,Button btnDown,Button btnDelete,ImageView imgDownStatus);

}

/*
 * Binds ChapSer2 rows and passes each button tap, with the row's views, to the ChapItemClick
 * owner. The owner changes those views directly, and keepState then reads them back into the
 * chapter. updateAvail and updateDownloading record changes the owner makes later.
 * onBindViewHolder redraws every row from the two flags, so a rebind after notifyDataSetChanged
 * shows the last recorded state.
 */
package com.velnonex.class10notes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.velnonex.class10notes.R;
import com.velnonex.class10notes.listeners.ChapItemClick;
import com.velnonex.class10notes.modals.ChapSer2;

import java.util.ArrayList;

/**
 * Lists ChapSer2 chapters with Download, View and Delete. A chapter on disk shows "Open", Delete
 * and the tick; one being downloaded shows only its progress bar. The screen changes the row's
 * views itself, and the state it leaves is kept in the chapter so that a rebind shows it again.
 */
public class ChapterSer2ListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    ChapItemClick chapItemClick;
    ArrayList<ChapSer2> cList;
    String baseUrl;

    public ChapterSer2ListAdapter(ArrayList<ChapSer2> cList, String baseUrl, Context mContext, ChapItemClick chapItemClick, String className) {
        this.mContext = mContext;
        this.chapItemClick = chapItemClick;
        this.cList = cList;
        this.baseUrl = baseUrl;
    }

    /**
     * This changes only the model, and the row shows it at its next bind, so the caller also
     * notifies the adapter or edits the views.
     */
    public void updateAvail(boolean avail, int position) {
        cList.get(position).setAvail(avail);
    }

    public void updateDownloading(boolean downloading, int position) {
        cList.get(position).setDownloading(downloading);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.chapitem, parent, false);
        return new ChapListItem(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final ChapListItem item = (ChapListItem) holder;
        final ChapSer2 chap = cList.get(position);
        item.txtChapName.setText(chap.getCName());
        boolean downloading = chap.isDownloading();
        // A row in mid-download never shows Delete or the tick, even when avail is still set from
        // an earlier download.
        boolean avail = chap.isAvail() && !downloading;
        // For example, downloading true shows only the progress bar, while avail true with
        // downloading false shows Open, View, Delete and the tick.
        item.progressBar.setVisibility(downloading ? View.VISIBLE : View.GONE);
        item.btnDown.setVisibility(downloading ? View.GONE : View.VISIBLE);
        item.btnView.setVisibility(downloading ? View.GONE : View.VISIBLE);
        item.btnDelete.setVisibility(avail ? View.VISIBLE : View.GONE);
        item.imgDownStatus.setVisibility(avail ? View.VISIBLE : View.GONE);
        item.btnDown.setText(avail ? "Open" : "Download");

        item.btnDown.setOnClickListener(v -> {
            // The handler runs first and may change the row's views at once; keepState must follow
            // it so the chapter records what the handler left.
            chapItemClick.onClickDown(baseUrl, position, item.progressBar, item.btnView, item.btnDown, item.btnDelete, item.imgDownStatus);
            keepState(item, chap);
        });
        item.btnView.setOnClickListener(v -> {
            chapItemClick.onClickView(baseUrl, position, item.progressBar, item.btnView, item.btnDown, item.btnDelete, item.imgDownStatus);
            keepState(item, chap);
        });
        item.btnDelete.setOnClickListener(v -> {
            chapItemClick.onClickDelete(baseUrl, position, item.progressBar, item.btnView, item.btnDown, item.btnDelete, item.imgDownStatus);
            keepState(item, chap);
        });
    }

    /**
     * A visible progress bar means downloading; avail is read from Delete's visibility only when
     * not downloading, so a running download keeps the old avail.
     */
    void keepState(ChapListItem item, ChapSer2 chap) {
        chap.setDownloading(item.progressBar.getVisibility() == View.VISIBLE);
        if (!chap.isDownloading()) {
            chap.setAvail(item.btnDelete.getVisibility() == View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        return cList.size();
    }

    /**
     * Holds the row's views, found once per inflated row so that rebinds need no lookups.
     */
    class ChapListItem extends RecyclerView.ViewHolder {
        TextView txtChapName;
        NumberProgressBar progressBar;
        Button btnDown;
        Button btnView;
        Button btnDelete;
        ImageView imgDownStatus;

        public ChapListItem(View v) {
            super(v);
            txtChapName = v.findViewById(R.id.txtChapName);
            progressBar = v.findViewById(R.id.progressChap);
            btnDown = v.findViewById(R.id.btnDown);
            btnView = v.findViewById(R.id.btnView);
            btnDelete = v.findViewById(R.id.btnDelete);
            imgDownStatus = v.findViewById(R.id.imgDownStatus);
        }
    }
}

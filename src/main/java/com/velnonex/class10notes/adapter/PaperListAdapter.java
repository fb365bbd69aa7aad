/*
 * Shows papers as cards, each with a name from a PaperModel and an image from a parallel array of
 * drawable resource ids at the same index. RecyclerView inflates bookitem rows into SubListItem
 * holders, and onBindViewHolder fills each holder and routes a card tap to PaperItemClick with the
 * item's id and position. The list and the image array are kept by reference, so their lengths
 * must match for every position that gets bound.
 */
package com.velnonex.class10notes.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.class10notes.R;
import com.velnonex.class10notes.listeners.PaperItemClick;
import com.velnonex.class10notes.modals.PaperModel;

import java.util.ArrayList;

public class PaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    PaperItemClick paperItemClick;
    ArrayList<PaperModel> cList = new ArrayList<>();
    /**
     * Indexed by adapter position in step with cList, so it needs at least as many entries as the
     * list; a shorter array throws ArrayIndexOutOfBoundsException when a later row binds.
     */
    int[] arrImages;

    public PaperListAdapter(ArrayList<PaperModel> cList, int[] arr, Context mContext, PaperItemClick paperItemClick) {
        this.mContext = mContext;
        this.paperItemClick = paperItemClick;
        this.cList = cList;
        this.arrImages = arr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookitem, parent, false);
        return new SubListItem(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        String name = cList.get(position).getpName();
        // Captured as final so the click listener built below reports the id and position current
        // when this row was bound.
        final String subId = cList.get(position).getpId();
        ((SubListItem) holder).txtSubName.setText(name);
        ((SubListItem) holder).imgBook.setImageResource(arrImages[position]);

        ((SubListItem) holder).cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paperItemClick.onClickPaperItem(subId, position);
            }
        });

    }


    @Override
    public int getItemCount() {

        return cList.size();
    }

    class SubListItem extends RecyclerView.ViewHolder {
        TextView txtSubName;
        CardView cardView;
        ImageView imgBook;

        public SubListItem(View v) {
            super(v);
            txtSubName = v.findViewById(R.id.txtBookName);
            imgBook = v.findViewById(R.id.imgBook);
            // All three ids must exist in the bookitem layout, or findViewById returns null and
            // binding fails on the first cast use.
            cardView = v.findViewById(R.id.cardBook);

        }
    }
}

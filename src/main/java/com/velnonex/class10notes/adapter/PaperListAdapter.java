package com.velnonex.class10notes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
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
import java.util.Random;

/**
 * Binds each PaperModel to a book card. arrImages is read at the same index as cList, so it must
 * hold at least as many entries as the list or binding throws ArrayIndexOutOfBoundsException.
 */
public class PaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    PaperItemClick paperItemClick;
    ArrayList<PaperModel> cList = new ArrayList<>();
    int[] arrImages;

    /**
     * The list is kept by reference, so later changes to it show only after the adapter is
     * notified.
     */
    public PaperListAdapter(ArrayList<PaperModel> cList, int[] arr, Context mContext, PaperItemClick paperItemClick) {
        this.mContext = mContext;
        this.paperItemClick = paperItemClick;
        this.cList = cList;
        this.arrImages = arr;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // applies the layout params.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.bookitem, parent, false);
        RecyclerView.ViewHolder holder = new SubListItem(v);
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        GradientDrawable draw = new GradientDrawable();
        draw.setShape(GradientDrawable.OVAL);
        Random rnd = new Random();
        // Each channel is capped at 149 of 255, which keeps the colour dark. A new Random runs on
        // every bind, so the same row can get a new colour when it is rebound.
        int color = Color.argb(255, rnd.nextInt(150), rnd.nextInt(150), rnd.nextInt(150));
        draw.setColor((color));
        draw.setStroke(10, (color));
        String name = cList.get(position).getpName();
        final String subId = cList.get(position).getpId();
        ((SubListItem) holder).txtSubName.setText(name);
        String refren = name.substring(0, 1);
        ((SubListItem) holder).imgBook.setImageResource(arrImages[position]);

        ((SubListItem) holder).cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured at bind time. If rows move without a rebind, the click
                // reports the old index.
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
            cardView = v.findViewById(R.id.cardBook);

        }
    }
}

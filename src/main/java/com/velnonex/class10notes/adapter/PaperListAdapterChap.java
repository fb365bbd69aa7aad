/*
 * Lists note chapters by title, each row with a numbered round badge whose color is picked at
 * random on every bind. RecyclerView inflates paperitem rows into SubListItem holders;
 * onBindViewHolder builds a fresh oval drawable, sets the title and a 1-based number, and routes a
 * tap on the row's LinearLayout to PaperItemClick. It shares that callback type with
 * PaperListAdapter, but the first argument passed here is the note's file name rather than an id.
 */
package com.velnonex.class10notes.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velnonex.class10notes.R;
import com.velnonex.class10notes.listeners.PaperItemClick;
import com.velnonex.class10notes.modals.NoteItem;

import java.util.ArrayList;
import java.util.Random;

public class PaperListAdapterChap extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    PaperItemClick paperItemClick;
    ArrayList<NoteItem> cList = new ArrayList<>();


    public PaperListAdapterChap(ArrayList<NoteItem> cList, Context mContext, PaperItemClick paperItemClick) {
        this.mContext = mContext;
        this.paperItemClick = paperItemClick;
        this.cList = cList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.paperitem, parent, false);
        return new SubListItem(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // A new drawable is built on each bind, so a recycled row gets a different color whenever
        // it scrolls back into view instead of keeping one per item.
        GradientDrawable draw = new GradientDrawable();
        draw.setShape(GradientDrawable.OVAL);
        Random rnd = new Random();
        // Each RGB channel is drawn from 0 to 149 at full alpha, keeping badges in the darker part
        // of the range; a new Random is made per bind.
        int color = Color.argb(255, rnd.nextInt(150), rnd.nextInt(150), rnd.nextInt(150));
        draw.setColor(color);
        // The 10-pixel stroke uses the fill color, so it widens the circle without showing a
        // separate border.
        draw.setStroke(10, color);
        // The badge text is position + 1, so the first row reads 1 and the tenth reads 10.
        String name = cList.get(position).getTitle();
        // The file name, captured as final together with position, is what the listener below
        // receives.
        final String subId = cList.get(position).getFileName();
        ((SubListItem) holder).txtClassName.setText(name);
        ((SubListItem) holder).txtClassNum.setText((position + 1) + "");
        ((SubListItem) holder).txtClassNum.setBackground(draw);


        ((SubListItem) holder).llSub.setOnClickListener(new View.OnClickListener() {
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
        TextView txtClassNum;
        TextView txtClassName;
        LinearLayout llSub;

        public SubListItem(View v) {
            super(v);
            txtClassName = v.findViewById(R.id.txtClassName);
            txtClassNum = v.findViewById(R.id.txtClassNum);
            llSub = v.findViewById(R.id.llSub);

        }
    }
}

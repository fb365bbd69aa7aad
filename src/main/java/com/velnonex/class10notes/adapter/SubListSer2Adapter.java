/*
 * Lists subjects, each row showing a name and a numbered round badge in a random dark color.
 * RecyclerView inflates subitem rows into SubListItem holders; onBindViewHolder builds the badge
 * drawable, writes the name and a 1-based number, and sends a tap on the row's LinearLayout to
 * SubItemClick with the subject id and position. Badge colors are not stored, so they change
 * whenever a row is bound again.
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
import com.velnonex.class10notes.listeners.SubItemClick;
import com.velnonex.class10notes.modals.SubjectSer2;

import java.util.ArrayList;
import java.util.Random;

public class SubListSer2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context mContext;
    SubItemClick subItemClick;
    ArrayList<SubjectSer2> cList = new ArrayList<>();


    public SubListSer2Adapter(ArrayList<SubjectSer2> cList, Context mContext, SubItemClick subItemClick) {
        this.mContext = mContext;
        this.subItemClick = subItemClick;
        this.cList = cList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.subitem, parent, false);
        return new SubListItem(v);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        // Built fresh per bind; the holder keeps no color, so a rebound row gets a new one.
        GradientDrawable draw = new GradientDrawable();
        draw.setShape(GradientDrawable.OVAL);
        Random rnd = new Random();
        // Channels range from 0 to 149 with alpha 255, for example (12, 140, 77), so no channel
        // reaches the bright end.
        int color = Color.argb(255, rnd.nextInt(150), rnd.nextInt(150), rnd.nextInt(150));
        draw.setColor(color);
        // Stroke and fill share one color, so the 10-pixel stroke only enlarges the circle.
        draw.setStroke(10, color);
        String name = cList.get(position).getSName();
        // Stored as final with position so the listener reports the values from this bind; the
        // badge shows position + 1, e.g. position 4 reads 5.
        final String subId = cList.get(position).getSId();
        ((SubListItem) holder).txtClassName.setText(name);
        ((SubListItem) holder).txtClassNum.setText((position + 1) + "");
        ((SubListItem) holder).txtClassNum.setBackground(draw);


        ((SubListItem) holder).llSub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subItemClick.onClickSub(subId, position);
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
            // These ids must be present in the subitem layout for binding to find its views.
            llSub = v.findViewById(R.id.llSub);

        }
    }
}

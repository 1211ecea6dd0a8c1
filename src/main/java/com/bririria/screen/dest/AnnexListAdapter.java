/*
 * Binds the MeasureRecord list held in the ADT_Annex_List screen's items field to list rows,
 * reading that list live so its size and order set the rows. Each row shows one record's summary,
 * unit and type label in three text views cached in an ItemViewHolder, and a click on the row
 * hands that record to a ResultSendClickListener.
 */
package com.bririria.screen.dest;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.screen.data.MeasureRecord;
import com.phol.app.R;

public class AnnexListAdapter extends BaseAdapter {
    final ADT_Annex_List outer;
    private LayoutInflater inflater;
    private int viewTypeFirst = 0;
    private int viewTypeSecond = 1;

    public AnnexListAdapter(ADT_Annex_List activity, Context context) {
        super();
        this.outer = activity;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return this.outer.items.size();
    }

    @Override
    public Object getItem(int position) {
        return this.outer.items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Falls back to BaseAdapter's defaults here and in getViewTypeCount, so all rows share one
     * view type and a recycled convertView is sure to carry an ItemViewHolder tag.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ItemViewHolder holder = null;
        final MeasureRecord record = this.outer.items.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.adt_att_list, null);
            holder = new ItemViewHolder(this);

            holder.summaryView = (TextView)convertView.findViewById(R.id.adt_att_username);
            holder.unitView = (TextView)convertView.findViewById(R.id.adt_att_sendtime);
            holder.typeView = (TextView)convertView.findViewById(R.id.adt_att_chatcontent);
            // Keeping the holder in the tag lets a recycled view skip the three findViewById
            // lookups on its next bind.
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }

        holder.summaryView.setText(this.outer.items.get(position).getSummary());
        holder.unitView.setText(this.outer.items.get(position).getUnit());
        holder.typeView.setText(this.outer.items.get(position).getTypeLabel());



        // A new listener is set on every bind, so a recycled row's click carries the record now at
        // this position, not the one the view first showed.
        convertView.setOnClickListener(new ResultSendClickListener(this, record));
        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return super.getViewTypeCount();
    }
}

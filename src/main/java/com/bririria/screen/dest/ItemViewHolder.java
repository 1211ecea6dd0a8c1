package com.bririria.screen.dest;

import android.widget.TextView;

/**
 * Holds the three text views of one list row.
 */
public class ItemViewHolder
{
    public TextView unitView;
    public TextView summaryView;
    public TextView typeView;
    final AnnexListAdapter adapter;

    public ItemViewHolder(AnnexListAdapter adapter) {
        this.adapter = adapter;
    }
}

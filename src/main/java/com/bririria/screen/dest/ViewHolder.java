package com.bririria.screen.dest;

import android.widget.TextView;

/**
 * Caches a course row's two text views.
 */
class ViewHolder {
    TextView titleView;
    TextView contentView;
    final ADT_Cases_Browse browse;

    ViewHolder(ADT_Cases_Browse browse) {
        this.browse = browse;
    }
}

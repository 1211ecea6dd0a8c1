/*
 * Caches the two ImageViews of one case image row so CaseImageAdapter can rebind a recycled view
 * without looking them up again.
 */
package com.bririria.screen.dest;

import android.widget.ImageView;

public class CaseImageHolder {
     public ImageView firstImage;
    public ImageView secondImage;
    final ADT_Cases_Main_sub outer;

    public CaseImageHolder(ADT_Cases_Main_sub activity) {
        this.outer = activity;
        this.firstImage = null;
        this.secondImage = null;
    }
}

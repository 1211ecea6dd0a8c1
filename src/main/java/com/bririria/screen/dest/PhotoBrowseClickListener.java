/*
 * Per-photo click listener: it stores its path in DataManager's report info, then navigates to the
 * image browse screen.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;
import com.android.screen.data.DataManager;

/**
 * A photo in the course's photo list opens it full screen.
 */
class PhotoBrowseClickListener implements View.OnClickListener {
    final ADT_Cases_Main_sub outer;
    private final String path;

    PhotoBrowseClickListener(ADT_Cases_Main_sub activity, String path) {
        this.outer = activity;
        this.path = path;
    }

    @Override
    public void onClick(View v) {
        // The path is set before navigating, so it is in place when the next screen opens.
        DataManager.getInstance().getReportInfo().setImagePath(path);
        MenuControl.getInstance().navigateTo(ADT_Cases_Main_Sub_Browse_Image.class);
    }
}

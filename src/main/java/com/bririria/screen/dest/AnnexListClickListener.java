package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class AnnexListClickListener implements View.OnClickListener {

    AnnexListClickListener(ADT_Cases_Browse aDT_Cases_Browse) {
        browse=aDT_Cases_Browse;
    }

    @Override
    public void onClick(View v) {
        MenuControl ca = MenuControl.getInstance();
        // Opens the annex list screen. browse is kept but never read.
        ca.navigateTo(ADT_Annex_List.class);
    }
    final ADT_Cases_Browse browse;
}

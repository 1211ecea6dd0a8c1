/*
 * Click listener that, on every click, asks the shared MenuControl instance to navigate to the
 * ADT_Annex_List screen, whatever view was clicked.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class AnnexListClickListener implements View.OnClickListener {

    AnnexListClickListener(ADT_Cases_Browse activity) {
        browse=activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Annex_List.class);
    }
    final ADT_Cases_Browse browse;
}

package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class CreateCaseClickListener implements View.OnClickListener {

    CreateCaseClickListener(ADT_Cases_Browse aDT_Cases_Browse) {
        browse=aDT_Cases_Browse;
    }

    @Override
    public void onClick(View v) {
        MenuControl ca = MenuControl.getInstance();
        // Opens the case creation screen. browse is kept but never read.
        ca.navigateTo(ADT_Cases_Create.class);
    }
    final ADT_Cases_Browse browse;
}

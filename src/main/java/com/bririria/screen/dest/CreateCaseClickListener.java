/*
 * Click listener that, on every click, asks the shared MenuControl instance to navigate to the
 * ADT_Cases_Create screen.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class CreateCaseClickListener implements View.OnClickListener {

    CreateCaseClickListener(ADT_Cases_Browse activity) {
        browse=activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Cases_Create.class);
    }
    final ADT_Cases_Browse browse;
}

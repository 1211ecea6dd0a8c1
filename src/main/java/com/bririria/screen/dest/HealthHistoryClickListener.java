/*
 * Click listener on the health screen that navigates to the case history screen through
 * MenuControl.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class HealthHistoryClickListener implements View.OnClickListener {
    final ADT_Health_Main outer;

    HealthHistoryClickListener(ADT_Health_Main activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Cases_History.class);
    }
}

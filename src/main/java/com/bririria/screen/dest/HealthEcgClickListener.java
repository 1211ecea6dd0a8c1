/*
 * Opens the ECG connect screen from the health menu: each click asks the shared MenuControl to
 * navigate to ADT_Connect_ECG.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class HealthEcgClickListener implements View.OnClickListener {
    final ADT_Health_Main outer;

    HealthEcgClickListener(ADT_Health_Main activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Connect_ECG.class);
    }
}

/*
 * Opens the blood pressure connect screen from the health menu: each click asks the shared
 * MenuControl to navigate to ADT_Connect_BloodPressure.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class HealthBloodPressureClickListener implements View.OnClickListener {
    final ADT_Health_Main outer;

    HealthBloodPressureClickListener(ADT_Health_Main activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Connect_BloodPressure.class);
    }
}

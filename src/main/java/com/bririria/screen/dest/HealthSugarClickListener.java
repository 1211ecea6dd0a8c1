/*
 * Opens blood sugar timing from the health menu: each click asks the shared MenuControl to
 * navigate to ADT_Sugar_Measure_Time.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class HealthSugarClickListener implements View.OnClickListener {
    final ADT_Health_Main outer;

    HealthSugarClickListener(ADT_Health_Main activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Sugar_Measure_Time.class);
    }
}

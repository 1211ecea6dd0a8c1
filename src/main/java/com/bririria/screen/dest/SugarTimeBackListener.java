/*
 * Click listener for an ADT_Sugar_Measure_Time screen that, on every click, navigates through the
 * shared MenuControl instance to ADT_Sugar_Measure.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class SugarTimeBackListener implements View.OnClickListener {

    SugarTimeBackListener(ADT_Sugar_Measure_Time outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(
                ADT_Sugar_Measure.class);
    }

    final ADT_Sugar_Measure_Time outer;
}

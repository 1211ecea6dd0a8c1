/*
 * Closes the blood pressure connect screen by asking the shared MenuControl to pop the current
 * screen on each click.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class BloodPressureCloseClickListener implements View.OnClickListener {
    final ADT_Connect_BloodPressure outer;

    BloodPressureCloseClickListener(ADT_Connect_BloodPressure activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().popScreen();
    }
}

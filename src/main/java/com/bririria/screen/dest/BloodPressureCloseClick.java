/*
 * Close-button listener for the blood-pressure detail screen; each click asks the shared
 * MenuControl singleton to go back.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class BloodPressureCloseClick implements View.OnClickListener {
    final ADT_BloodPressure_Detail owner;

    BloodPressureCloseClick(ADT_BloodPressure_Detail detail) {
        owner = detail;
    }

    public void onClick(View v) {
        MenuControl.getInstance().goBack();
    }
}

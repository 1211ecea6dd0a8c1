/*
 * Handles the doctor screen's back button: each click asks the shared MenuControl to go back.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class DoctorBackClickListener implements View.OnClickListener {
    final ADT_Doctor_Main outer;

    DoctorBackClickListener(ADT_Doctor_Main activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().goBack();
    }
}

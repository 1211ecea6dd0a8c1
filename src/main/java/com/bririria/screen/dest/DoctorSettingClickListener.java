/*
 * Opens settings from the doctor screen: each click asks the shared MenuControl to navigate to
 * ADT_Setting_Main.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class DoctorSettingClickListener implements View.OnClickListener {
    final ADT_Doctor_Main outer;

    DoctorSettingClickListener(ADT_Doctor_Main activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().navigateTo(ADT_Setting_Main.class);
    }
}

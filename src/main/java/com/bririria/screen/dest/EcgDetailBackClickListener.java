/*
 * Handles the ECG detail screen's back button: each click asks the shared MenuControl to go back.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class EcgDetailBackClickListener implements View.OnClickListener {
    final ADT_ECG_Detail outer;

    EcgDetailBackClickListener(ADT_ECG_Detail activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        MenuControl.getInstance().goBack();
    }
}

/*
 * Handles the ECG connect screen's back button; each click ends by asking the shared MenuControl
 * to go back, and a null connector is skipped.
 */
package com.bririria.screen.dest;

import android.view.View;

import com.android.flipper.MenuControl;

class EcgBackClickListener implements View.OnClickListener {
    final ADT_Connect_ECG outer;

    EcgBackClickListener(ADT_Connect_ECG activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        if(outer.connector != null) {
            outer.connector.isAlive();
        }
        MenuControl.getInstance().goBack();
    }
}

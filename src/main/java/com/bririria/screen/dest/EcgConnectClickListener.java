/*
 * Each click starts the ECG device connection by calling the screen's startConnecting.
 */
package com.bririria.screen.dest;

import android.view.View;

class EcgConnectClickListener implements View.OnClickListener {
    final ADT_Connect_ECG outer;

    EcgConnectClickListener(ADT_Connect_ECG activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
        outer.startConnecting();
    }
}

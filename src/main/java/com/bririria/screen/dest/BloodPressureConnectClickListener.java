package com.bririria.screen.dest;

import android.view.View;

class BloodPressureConnectClickListener implements View.OnClickListener {
    final ADT_Connect_BloodPressure outer;

    BloodPressureConnectClickListener(ADT_Connect_BloodPressure activity) {
        outer = activity;
    }

    @Override
    public void onClick(View v) {
       // Acts only when scanEnabled is true, which the connect callback sets after an error.
       if(outer.scanEnabled == true) {
           outer.reconnect();
       }
    }
}

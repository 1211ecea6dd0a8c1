/*
 * Reflects each stage of a blood pressure device session on the ADT_Connect_BloodPressure screen
 * by swapping the connect button's background drawable, so the button itself shows the session
 * state. A reading ends the flow by showing the success drawable and replacing the screen with
 * ADT_BloodPressure_Detail.
 */
package com.bririria.screen.dest;

import com.android.flipper.MenuControl;
import com.bririria.ble.BloodPressureListener;
import com.phol.app.R;

class BloodPressureConnectCallback implements BloodPressureListener {
    final ADT_Connect_BloodPressure outer;

    BloodPressureConnectCallback(ADT_Connect_BloodPressure activity) {
        outer = activity;
    }
    @Override
    public void onStart() {
        outer.connectButton.setBackgroundResource(R.drawable.kp_connect_btn);
    }
    @Override
    public void onBatteryLevel( String msg) {
        outer.connectButton.setBackgroundResource(R.drawable.kp_connecting_revicedata03);
    }
    @Override
    public void onBloodPressureValue( String high,  String low,  String rate) {
        outer.connectButton.setBackgroundResource(R.drawable.kp_connecting_revicedatasuccess);
        MenuControl.getInstance().replaceWith(ADT_BloodPressure_Detail.class);
    }
    @Override
    public void onConnected() {
        outer.connectButton.setBackgroundResource(R.drawable.kp_connecting01);
    }
    @Override
    public void onDataStable() {
        outer.connectButton.setBackgroundResource(R.drawable.kp_connecting_complete);
    }
    @Override
    public void onScanFailed() {
        outer.connectButton.setBackgroundResource(R.drawable.kp_connect_btn_error);
        // onScanFailed and onDisconnected both set scanEnabled to true, the flag the connect button checks.
        outer.scanEnabled = true;
    }

    @Override
    public void onDisconnected() {
        outer.connectButton.setBackgroundResource(R.drawable.kp_connecting_revicedataerror);
        outer.scanEnabled = true;
    }
    @Override
    public void onScanning() {
        // Scanning only changes the drawable and leaves scanEnabled as it was, so while the flag
        // is false a click on the connect button does nothing.
        outer.connectButton.setBackgroundResource(R.drawable.kp_connect_btn_none);

   }
}

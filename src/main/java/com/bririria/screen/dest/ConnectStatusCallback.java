/*
 * Receives ConnectionListener events for an ADT_Sugar_Measure screen and writes to that screen's
 * measureButton and scanEnabled fields. When a glucose value arrives, it replaces the current
 * screen with ADT_SugarMeasure_Detail through MenuControl. The measure screen must already have
 * its measureButton set before the first event, since every callback dereferences it.
 */
package com.bririria.screen.dest;

import android.util.Log;

import com.android.flipper.MenuControl;
import com.bririria.ble.ConnectionListener;
import com.phol.app.R;

/**
 * Maps each device connection event to a background image on the measure button.
 */
class ConnectStatusCallback implements ConnectionListener {

    ConnectStatusCallback(ADT_Sugar_Measure activity) {
        measure=activity;
    }

    @Override
    public void onDisconnected() {
        measure.measureButton.setBackgroundResource(R.drawable.kp_connecting_revicedataerror);
        // Only onDisconnected and onScanFailed set scanEnabled back to true, so the user can start another
        // scan. Other events leave it unchanged.
        measure.scanEnabled=true;
    }

    @Override
    public void onConnected() {
        measure.measureButton.setBackgroundResource(R.drawable.kp_connecting01);
    }

    @Override
    public void onGlucoseValue(String data) {
        Log.d("aaaa", "call onReviceDataSuccess!");
        measure.measureButton.setBackgroundResource(R.drawable.kp_connecting_revicedatasuccess);

        // This runs only after the success image has been set on this screen's button.
        MenuControl.getInstance().replaceWith(ADT_SugarMeasure_Detail.class);
    }

    @Override
    public void onStart() {
        measure.measureButton.setBackgroundResource(R.drawable.kp_connect_btn);
    }

    @Override
    public void onDataStable() {
        measure.measureButton.setBackgroundResource(R.drawable.kp_connecting_complete);
    }

    @Override
    public void onBatteryLevel(String data) {
        measure.measureButton.setBackgroundResource(R.drawable.kp_connecting_revicedata03);
    }

    @Override
    public void onScanFailed() {
        measure.measureButton.setBackgroundResource(R.drawable.kp_connect_btn_error);
        measure.scanEnabled=true;
    }

    @Override
    public void onScanning() {
        measure.measureButton.setBackgroundResource(R.drawable.kp_connect_btn_none);
    }

    /**
     * The screen whose button and scan flag the callbacks write. It is kept for the listener's
     * whole lifetime.
     */
    final ADT_Sugar_Measure measure;
}

/*
 * Drives the ADT_Connect_ECG screen from ECG device events, mostly by changing the measure
 * button's background drawable. Raw data is the one event that leaves the screen: it is encoded,
 * saved into DataManager's report info, and the screen is replaced with ADT_ECG_Detail.
 */
package com.bririria.screen.dest;

import com.android.flipper.MenuControl;
import com.android.screen.data.DataManager;
import com.bririria.ble.ByteCodec;
import com.bririria.ble.ExtraDeviceListener;
import com.phol.app.R;

class EcgConnectCallback implements ExtraDeviceListener {
    final ADT_Connect_ECG outer;
    EcgConnectCallback(ADT_Connect_ECG activity) {
        outer = activity;
    }
    /**
     * Nothing changes on start; the button keeps its drawable until onScanning or a later event.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onRawData(byte[] data, int length) {
       outer.measureButton.setBackgroundResource(R.drawable.kp_connecting_revicedatasuccess);
        // Only the first length bytes are copied, so the buffer may be larger than the reading; a
        // length beyond data.length makes arraycopy throw.
        byte[] received = new byte[length];
        System.arraycopy(data, 0, received, 0, length);

        // 保存ECG数据
        DataManager.getInstance().getReportInfo().setEcgData(ByteCodec.encode(received, received.length));
        DataManager.getInstance().getReportInfo().setStatus(0);
        MenuControl.getInstance().replaceWith(ADT_ECG_Detail.class);
    }

    @Override
    public void onConnected() {
        outer.measureButton.setBackgroundResource(R.drawable.kp_connecting_complete);
    }

    @Override
    public void onScanFailed() {
        outer.measureButton.setBackgroundResource(R.drawable.kp_connect_btn_error);
        // onScanFailed, onDataStable and onDisconnected all set scanEnabled to true.
        outer.scanEnabled = true;
    }

    @Override
    public void onScanning() {
        outer.measureButton.setBackgroundResource(R.drawable.kp_connecting_revicedata01);
    }

    @Override
    public void onDataStable() {
       outer.measureButton.setBackgroundResource(R.drawable.kp_connecting_revicedataerror);
       outer.scanEnabled = true;
    }

    @Override
    public void onDisconnected() {
        outer.measureButton.setBackgroundResource(R.drawable.kp_connecting_close);
        outer.scanEnabled = true;
    }
}

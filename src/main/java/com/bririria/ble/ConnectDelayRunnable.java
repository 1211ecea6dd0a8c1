/*
 * Glucose counterpart of BloodPressureDelayRunnable: run on the UI thread, it schedules the
 * glucose notification setup 500 ms later.
 */
package com.bririria.ble;

import android.os.Handler;

class ConnectDelayRunnable implements Runnable {
	final GattCallback gattCallback;

	ConnectDelayRunnable(GattCallback gattCallback) {
		this.gattCallback = gattCallback;
	}

	@Override
	public void run() {
		new Handler().postDelayed(new EnableGlucoseNotifyRunnable(this), 500);
	}
}

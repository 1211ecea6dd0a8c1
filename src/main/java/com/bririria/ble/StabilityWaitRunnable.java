/*
 * Run on the UI thread so that its Handler gets the main Looper; it schedules one stability check
 * 2 seconds later.
 */
package com.bririria.ble;

import android.os.Handler;

class StabilityWaitRunnable implements Runnable {
	final GattCallback gattCallback;

	StabilityWaitRunnable(GattCallback gattCallback) {
		this.gattCallback = gattCallback;
	}

	@Override
	public void run() {
		new Handler().postDelayed(new StabilityCheckRunnable(this), 2000);
	}
}

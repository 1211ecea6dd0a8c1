/*
 * Writes one connector log message to the debug log with a "ble:" prefix; postLog runs it on the
 * UI thread.
 */
package com.bririria.ble;

import android.util.Log;

class LogRunnable implements Runnable {
	private final String message;
	final BloodPressureConnector connector;

	LogRunnable(BloodPressureConnector connector, String msg) {
		this.connector = connector;
		this.message = msg;
	}

	@Override
	public void run() {
		Log.d(connector.logTag, "ble:" + message);
	}
}

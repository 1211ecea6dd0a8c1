/*
 * Turns message codes from the connector's helpers into listener calls on the thread whose Looper
 * this handler was created with. Codes 101–108 go to glucoseListener and 201–208 to
 * bloodPressureListener, each without a null check, so a sender must only post codes for the
 * listener that is set. Unknown codes are ignored.
 */
package com.bririria.ble;

import android.os.Handler;
import android.os.Message;

import com.android.screen.data.DataManager;

class MessageHandler extends Handler {
	final BloodPressureConnector connector;

	MessageHandler(BloodPressureConnector connector) {
		this.connector = connector;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 101:
			connector.glucoseListener.onStart();
			break;
		case 102:
			connector.glucoseListener.onScanning();
			break;
		case 103:
			connector.glucoseListener.onScanFailed();
			break;
		case 104:
			connector.glucoseListener.onConnected();
			break;
		case 105:
			// Values are read from DataManager when the message is handled, not when it was sent.
			connector.glucoseListener.onBatteryLevel((String) DataManager.getInstance()
					.getCached("battery"));
			break;
		case 106:
			connector.glucoseListener.onGlucoseValue((String) DataManager.getInstance()
					.getCached("gucose"));
			break;
		case 107:
			connector.glucoseListener.onDataStable();
			break;
		case 108:
			connector.glucoseListener.onDisconnected();
			break;
		case 201:
			connector.bloodPressureListener.onStart();
			break;
		case 202:
			connector.bloodPressureListener.onScanning();
			break;
		case 203:
			connector.bloodPressureListener.onScanFailed();
			break;
		case 204:
			connector.bloodPressureListener.onConnected();
			break;
		case 205:
			connector.bloodPressureListener.onBatteryLevel((String) DataManager.getInstance()
					.getCached("battery"));
			break;
		case 206:
			// If a newer reading is cached between the sending and the handling of 206, that newer
			// reading is the one reported.
			String highPressureInfo = (String)(DataManager.getInstance()
					.getCached("highpressure"));
			String lowPressureInfo = (String)(DataManager.getInstance()
					.getCached("lowpressure"));
			String pulseInfo = (String)(DataManager.getInstance()
					.getCached("pulse"));
			connector.bloodPressureListener.onBloodPressureValue(
					highPressureInfo, lowPressureInfo,
					pulseInfo);
			break;
		case 207:
			connector.bloodPressureListener.onDataStable();
			break;
		case 208:
			connector.bloodPressureListener.onDisconnected();
			break;
		}
	}
}

/*
 * Glucose events, called by MessageHandler for codes 101–108; onGlucoseValue receives the cached
 * reading, rounded to one decimal place.
 */
package com.bririria.ble;

import java.util.ArrayList;

public interface ConnectionListener {
	ArrayList glucoseDevices = new GlucoseDeviceList(); // 血糖设备

	public void onStart();

	public void onScanning();

	public void onScanFailed();

	public void onConnected();

	public void onDataStable();

	public void onBatteryLevel(String batteryLevel);

	public void onGlucoseValue(String value);

	public void onDisconnected();
}

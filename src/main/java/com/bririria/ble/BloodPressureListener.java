/*
 * Blood-pressure events, each called by MessageHandler for codes 201–208 on the thread that built
 * the connector; pressure and pulse arrive as decimal strings.
 */
package com.bririria.ble;

import java.util.ArrayList;

public interface BloodPressureListener {
	public ArrayList bloodPressureDevices = new BloodPressureDeviceList(); // 血压设备

	public void onStart();

	public void onScanning();

	public void onScanFailed();

	public void onConnected();

	public void onDataStable();

	public void onBatteryLevel(String batteryLevel);

	public void onBloodPressureValue(String highPressure, String lowPressure,
			String pulse);

	public void onDisconnected();
}

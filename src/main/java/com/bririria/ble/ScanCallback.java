/*
 * Checks each scan result and connects to the first device whose name fits the active listener. A
 * match stops the scan, records the address, closes any earlier connection and opens a new one. It
 * then reports 104/204 or 103/203, depending on whether connect() succeeds.
 */
package com.bririria.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;

import java.util.ArrayList;

class ScanCallback implements BluetoothAdapter.LeScanCallback {
	final BloodPressureConnector connector;

	ScanCallback(BloodPressureConnector connector) {
		this.connector = connector;
	}

	@Override
	public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
		// 发现新的设备，检测是否是你需要连接的设备，是就smart link
		if (connector.bloodPressureListener != null) {
			ArrayList devices = BloodPressureListener.bloodPressureDevices;
		}
		if (connector.glucoseListener != null) {
			ArrayList devices = ConnectionListener.glucoseDevices;
		}
		boolean link = false;
		String deviceName = device.getName();
		// devices without a name cannot be matched
		if (deviceName == null) {
			return;
		}
		// Matching is a case-sensitive substring test: "Cuff BloodPressure 2" matches, but
		// "bloodpressure" does not.
		if (connector.bloodPressureListener != null
				&& (deviceName.contains("BloodPressure"))) {
			link = true;
		}

		if (connector.glucoseListener != null
				&& (deviceName.contains("Glucose"))) {
			link = true;
		}

		if (link) {
			connector.bluetoothAdapter.stopLeScan(connector.scanCallback);
			// Setting the address makes the pending scan timeout do nothing.
			connector.deviceAddress = device.getAddress();
			if (connector.gatt != null) {
				connector.gatt.close();
			}
			// autoConnect false makes a direct connection attempt; its events go to the
			// connector's gattCallback.
			connector.gatt = device.connectGatt(connector.activity, false,
					connector.gattCallback);
			if (connector.gatt.connect()) {
				if (connector.glucoseListener != null) {
					connector.messageHandler.obtainMessage(
							104).sendToTarget();
				}
				if (connector.bloodPressureListener != null) {
					connector.messageHandler.obtainMessage(
							204).sendToTarget();
				}
			} else {
				if (connector.glucoseListener != null) {
					connector.messageHandler.obtainMessage(
							103).sendToTarget();
				}
				if (connector.bloodPressureListener != null) {
					connector.messageHandler.obtainMessage(
							203).sendToTarget();
				}
			}

		}
	}
}

/*
 * Runs 30 seconds after startScan. If no device was matched by then, it stops the scan and reports
 * failure with 103/203; otherwise it does nothing.
 */
package com.bririria.ble;

class ScanTimeoutRunnable implements Runnable {
	final BloodPressureConnector connector;

	ScanTimeoutRunnable(BloodPressureConnector connector) {
		this.connector = connector;
	}

	@Override
	public void run() {
		if (connector.deviceAddress == null) {
			connector.bluetoothAdapter.stopLeScan(connector.scanCallback);
			if (connector.glucoseListener != null) {
				connector.messageHandler.obtainMessage(103).sendToTarget();
			}
			if (connector.bloodPressureListener != null) {
				connector.messageHandler.obtainMessage(203).sendToTarget();
			}
		}
	}
}

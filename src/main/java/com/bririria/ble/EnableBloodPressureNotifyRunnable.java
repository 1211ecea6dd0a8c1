/*
 * Enables the intermediate cuff characteristic and then the blood pressure measurement
 * characteristic through setNotification; a null characteristic is skipped.
 */
package com.bririria.ble;

import android.bluetooth.BluetoothGattCharacteristic;

class EnableBloodPressureNotifyRunnable implements Runnable {
	final BloodPressureDelayRunnable bloodPressureDelayRunnable;
	private final BluetoothGattCharacteristic characteristic;

	EnableBloodPressureNotifyRunnable(BloodPressureDelayRunnable bloodPressureDelayRunnable, BluetoothGattCharacteristic characteristic) {
		this.bloodPressureDelayRunnable = bloodPressureDelayRunnable;
		this.characteristic = characteristic;
	}

	@Override
	public void run() {
		bloodPressureDelayRunnable.gattCallback.connector
				.setNotification(
						characteristic, true);
		// GattCallback.onDescriptorWrite also enables the measurement once the cuff descriptor
		// write succeeds.
		bloodPressureDelayRunnable.gattCallback.connector
				.setNotification(
						bloodPressureDelayRunnable.gattCallback.connector.bloodPressureCharacteristic,
						true);
	}
}

/*
 * Run on the UI thread from service discovery, so the Handler it creates uses the main Looper; it
 * fires the blood-pressure notification setup 500 ms later.
 */
package com.bririria.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Handler;

class BloodPressureDelayRunnable implements Runnable {
	final GattCallback gattCallback;
	private final BluetoothGattCharacteristic characteristic;

	BloodPressureDelayRunnable(GattCallback gattCallback, BluetoothGattCharacteristic characteristic) {
		this.gattCallback = gattCallback;
		this.characteristic = characteristic;
	}

	@Override
	public void run() {
		new Handler().postDelayed(new EnableBloodPressureNotifyRunnable(this, characteristic), 500);
	}
}

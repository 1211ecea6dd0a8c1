/*
 * Enables glucose measurement notifications when the 500 ms delay ends; nothing happens if the
 * characteristic was not found during discovery.
 */
package com.bririria.ble;

class EnableGlucoseNotifyRunnable implements Runnable {
	final ConnectDelayRunnable connectDelayRunnable;

	EnableGlucoseNotifyRunnable(ConnectDelayRunnable connectDelayRunnable) {
		this.connectDelayRunnable = connectDelayRunnable;
	}

	@Override
	public void run() {
		connectDelayRunnable.gattCallback.connector
				.setNotification(
						connectDelayRunnable.gattCallback.connector.glucoseCharacteristic,
						true);
	}
}

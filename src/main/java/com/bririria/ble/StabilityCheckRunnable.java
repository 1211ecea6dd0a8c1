/*
 * Decides whether cuff readings have stopped, checking 2 s after each cuff notification. An
 * unchanged non-zero count sends 107/207, while a changed count is stored. For example, a check
 * that sees count 2 stores 2, and the next check that still sees 2 reports stable. A zero count
 * means a final reading arrived, so nothing happens.
 */
package com.bririria.ble;

class StabilityCheckRunnable implements Runnable {
	final StabilityWaitRunnable stabilityWaitRunnable;

	StabilityCheckRunnable(StabilityWaitRunnable stabilityWaitRunnable) {
		this.stabilityWaitRunnable = stabilityWaitRunnable;
	}

	@Override
	public void run() {
		if (stabilityWaitRunnable.gattCallback.connector.notifyCount != 0) {
			if (stabilityWaitRunnable.gattCallback.connector.lastNotifyCount == stabilityWaitRunnable.gattCallback.connector.notifyCount) {
				if (stabilityWaitRunnable.gattCallback.connector.glucoseListener != null) {
					stabilityWaitRunnable.gattCallback.connector.messageHandler.obtainMessage(107).sendToTarget();
				}
				if (stabilityWaitRunnable.gattCallback.connector.bloodPressureListener != null) {
					stabilityWaitRunnable.gattCallback.connector.messageHandler.obtainMessage(207).sendToTarget();
				}
			} else {
				stabilityWaitRunnable.gattCallback.connector.lastNotifyCount = stabilityWaitRunnable.gattCallback.connector.notifyCount;
			}
		}
	}
}

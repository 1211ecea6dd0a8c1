/*
 * Handles GATT events for one BloodPressureConnector on the Bluetooth callback thread. A
 * successful connection starts service discovery. Discovery reads the battery level, stores the
 * characteristic for the active listener and posts a delayed setup runnable to the UI thread,
 * which enables notifications. Intermediate cuff notifications are only counted, for the stability
 * check. Any other notification is parsed by serviceType into DataManager's cache and then
 * announced through messageHandler.
 */
package com.bririria.ble;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.util.Log;

import com.android.screen.data.DataManager;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.UUID;

class GattCallback extends BluetoothGattCallback {

	final BloodPressureConnector connector;

	GattCallback(BloodPressureConnector connector) {
		this.connector = connector;
	}

	@Override
	public void onServicesDiscovered(BluetoothGatt gatt, int status) {
		if (status == BluetoothGatt.GATT_SUCCESS) {
			connector.postLog("onServicesDiscovered is STATE_CONNECTED");
			// The battery result arrives in onCharacteristicRead.
			gatt.readCharacteristic(gatt.getService(connector.batteryServiceUuid)
					.getCharacteristic(connector.batteryLevelUuid));
			if (connector.glucoseListener != null) {
				connector.serviceType = 1;
				BluetoothGattService glucoseService = gatt
						.getService(connector.glucoseServiceUuid);
				connector.glucoseCharacteristic = glucoseService
						.getCharacteristic(connector.glucoseMeasurementUuid);

				// The runnable creates a Handler, which needs the main Looper rather than this
				// callback thread, so it must go through runOnUiThread.
				connector.activity.runOnUiThread(new ConnectDelayRunnable(this));
			}
			if (connector.bloodPressureListener != null) {
				connector.serviceType = 0;
				BluetoothGattService bloodPressureService = gatt
						.getService(connector.bloodPressureServiceUuid);
				BluetoothGattCharacteristic intermediateCuffCharacteristic = bloodPressureService
						.getCharacteristic(connector.intermediateCuffUuid);

				connector.bloodPressureCharacteristic = bloodPressureService
						.getCharacteristic(connector.bloodPressureMeasurementUuid);
				// The cuff characteristic is passed along so that it is enabled before the
				// measurement.
				connector.activity.runOnUiThread(new BloodPressureDelayRunnable(this, intermediateCuffCharacteristic));
			}
		} else if (BluetoothGatt.GATT_FAILURE == status) {
			connector.postLog("onServicesDiscovered is STATE_CONNECTING");
		}
	}

	@Override
	public void onConnectionStateChange(BluetoothGatt gatt, int status,
			int newState) {
		connector.postLog("onConnectionStateChange:status:" + status + " newState:"
				+ newState);
		// Codes 104/204 report the connection; ScanCallback may already have sent the same code
		// when connect() returned true.
		if (status == BluetoothGatt.GATT_SUCCESS && newState == BluetoothProfile.STATE_CONNECTED) {
			if (connector.glucoseListener != null) {
				connector.messageHandler.obtainMessage(104)
						.sendToTarget();
			}
			if (connector.bloodPressureListener != null) {
				connector.messageHandler.obtainMessage(204)
						.sendToTarget();
			}
			gatt.discoverServices();
		} else if (BluetoothGatt.GATT_FAILURE == status) {
			if (connector.glucoseListener != null) {
				connector.messageHandler.obtainMessage(
						103).sendToTarget();
			}
			if (connector.bloodPressureListener != null) {
				connector.messageHandler.obtainMessage(203)
						.sendToTarget();
			}
		} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
			if (connector.glucoseListener != null) {
				connector.messageHandler.obtainMessage(108).sendToTarget();
			}
			if (connector.bloodPressureListener != null) {
				connector.messageHandler.obtainMessage(208).sendToTarget();
			}
		}
	}

	@Override
	public void onCharacteristicRead(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		connector.postLog("onCharacteristicRead:status:" + status);
		byte[] value = characteristic.getValue();
		if (value != null && value.length > 0) {
			// The first byte is formatted as a signed decimal of at least two digits: 0x05 gives
			// "05 " and 0x64 gives "100 ". The value is only logged here.
			String battery = String.format("%02d ", value[0]);
			connector.postLog("Battery Status=" + battery);
		}
	}

	@Override
	public void onCharacteristicWrite(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic, int status) {
		connector.postLog("onCharacteristicWrite:status:" + status);
	}

	@Override
	public void onDescriptorRead(BluetoothGatt gatt,
			BluetoothGattDescriptor descriptor, int status) {
		connector.postLog("onDescriptorRead status:" + status);
	}

	@Override
	public void onDescriptorWrite(BluetoothGatt gatt,
			BluetoothGattDescriptor descriptor, int status) {
		if (status == BluetoothGatt.GATT_SUCCESS) {
			UUID uuid = descriptor.getCharacteristic().getUuid();
			// Enabling the measurement is chained to the completion of the cuff descriptor write.
			if (connector.intermediateCuffUuid.equals(uuid)) {
				// once the intermediate cuff descriptor is written, enable the measurement
				connector.setNotification(connector.bloodPressureCharacteristic, true);
			}
			if (connector.glucoseMeasurementUuid.equals(uuid)) {
			}
			if (connector.recordAccessUuid.equals(uuid)) {
			}
		}
	}

	@Override
	public void onCharacteristicChanged(BluetoothGatt gatt,
			BluetoothGattCharacteristic characteristic) {
		// Each intermediate cuff notification sends 105/205, which MessageHandler turns into
		// onBatteryLevel. Each one also schedules its own 2-second stability check.
		if (characteristic.getUuid().equals(connector.intermediateCuffUuid)) {
			connector.notifyCount++;
			if (connector.glucoseListener != null) {
				connector.messageHandler.obtainMessage(105)
						.sendToTarget();
			}
			if (connector.bloodPressureListener != null) {
				connector.messageHandler.obtainMessage(205)
						.sendToTarget();
			}
			// 每隔2S检查下是否还在接收 为了判断测量结束，提示关闭血压枕
			connector.activity.runOnUiThread(new StabilityWaitRunnable(this));
		} else {
			// A final reading zeroes both counters, so any pending stability check, which needs a
			// non-zero count, does nothing.
			connector.notifyCount = 0;
			connector.lastNotifyCount = 0;
			byte[] value = null;
			// 血压枕
			switch (connector.serviceType) {
			case 0:
				value = characteristic.getValue();
				// Index 14 is read, so at least 15 bytes are required; a shorter value skips
				// caching and the listener messages.
				if (value != null && value.length > 14) {
					byte highValue = value[1];
					byte lowValue = value[3];
					byte pulseValue = value[14];
					// %x prints a byte unsigned, so the hex round trip yields 0–255: byte 0x78
					// gives 120, and byte 0xB4 gives 180 rather than -76. Only the single byte at
					// each index is used.
					connector.highPressureHex = String.format("%x", highValue);
					connector.lowPressureHex = String.format("%x", lowValue);
					connector.pulseHex = String.format("%x", pulseValue);
					connector.highPressure = Integer.parseInt(connector.highPressureHex, 16);
					connector.lowPressure = Integer.parseInt(connector.lowPressureHex, 16);
					connector.pulse = Integer.parseInt(connector.pulseHex, 16);
				} else {
					// no pulse at byte 14: nothing new to report
					break;
				}
				Log.d(connector.logTag, "AAAAA" + connector.highPressure + " "
						+ connector.lowPressure + " " + connector.pulse);
				connector.postLog(connector.highPressure + " " + connector.lowPressure + " "
						+ connector.pulse);
				// The cache must be filled before 206 is sent, because MessageHandler reads these
				// keys only when it handles the message.
				DataManager.getInstance().putCached("highpressure",
						connector.highPressure + "");
				DataManager.getInstance().putCached("lowpressure",
						connector.lowPressure + "");
				DataManager.getInstance().putCached("pulse", connector.pulse + "");
				if (connector.glucoseListener != null) {
					connector.messageHandler.obtainMessage(106)
							.sendToTarget();
				}
				if (connector.bloodPressureListener != null) {
					connector.messageHandler.obtainMessage(206)
							.sendToTarget();
				}
				break;
			// 血糖
			case 1:
				// Reads an SFLOAT at offset 10, multiplies it by 1000 and rounds half up to one
				// decimal. A stored 0.0056 becomes roughly 5.6 and is cached as "5.6".
				BigDecimal resultDecimal = new BigDecimal(characteristic
						.getFloatValue(BluetoothGattCharacteristic.FORMAT_SFLOAT,
								10) * 1000);
				connector.postLog("血糖=" + resultDecimal.setScale(1, RoundingMode.HALF_UP).floatValue());

				// This key must match the one MessageHandler reads for code 106.
				DataManager.getInstance().putCached(
						"gucose",
						resultDecimal.setScale(1, RoundingMode.HALF_UP).floatValue() + "");
				if (connector.glucoseListener != null) {
					connector.messageHandler.obtainMessage(106)
							.sendToTarget();
				}
				if (connector.bloodPressureListener != null) {
					connector.messageHandler.obtainMessage(206)
							.sendToTarget();
				}
				break;

			default:
				break;
			}
		}
	}

	@Override
	public void onReadRemoteRssi(BluetoothGatt gatt, int rssi, int status) {
		connector.postLog("onReadRemoteRssi:" + rssi + " status:" + status);
	}

	@Override
	public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
		connector.postLog("onReliableWriteCompleted: status:" + status);
	}

}

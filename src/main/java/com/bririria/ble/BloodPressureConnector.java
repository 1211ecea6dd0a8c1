/*
 * Finds one Bluetooth LE health device, connects to it and turns its readings into listener
 * callbacks. Each constructor stores its listener, nulls the other one and starts scanning at
 * once. ScanCallback then connects, GattCallback discovers services and parses data, and helper
 * runnables delay notification setup and watch for stable data. All of them share this object's
 * package-private fields. Every event reaches the listener as a code posted to messageHandler: 1xx
 * for glucose and 2xx for blood pressure.
 */
package com.bririria.ble;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.widget.Toast;

import java.util.UUID;

public class BloodPressureConnector {

    Activity activity;
	BluetoothAdapter bluetoothAdapter; // The local Ad
	/**
	 * Set by ScanCallback on a match; ScanTimeoutRunnable reports a scan failure only while this
	 * is still null.
	 */
	String deviceAddress = null;

	final UUID glucoseServiceUuid = UUID.fromString("00001808-0000-1000-8000-00805f9b34fb");
	final UUID glucoseMeasurementUuid = UUID.fromString("00002A18-0000-1000-8000-00805f9b34fb");
	private final UUID clientConfigUuid = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");// CCC
	final UUID bloodPressureServiceUuid = UUID.fromString("00001810-0000-1000-8000-00805f9b34fb");
	final UUID bloodPressureMeasurementUuid = UUID.fromString("00002A35-0000-1000-8000-00805f9b34fb");
	final UUID batteryServiceUuid = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb");
	final UUID batteryLevelUuid = UUID.fromString("00002A19-0000-1000-8000-00805f9b34fb");
	private final UUID dateTimeUuid = UUID.fromString("00002A08-0000-1000-8000-00805f9b34fb");
	private final UUID featureUuid = UUID.fromString("00002A14-0000-1000-8000-00805f9b34fb");
	final UUID recordAccessUuid = UUID.fromString("00002A52-0000-1000-8000-00805f9b34fb");
	final UUID intermediateCuffUuid = UUID.fromString("00002A36-0000-1000-8000-00805f9b34fb");
	String logTag = "BLEThread";

	BluetoothGattCharacteristic glucoseCharacteristic;
	BluetoothGattCharacteristic bloodPressureCharacteristic;

	ConnectionListener glucoseListener;
	BloodPressureListener bloodPressureListener;
	/**
	 * Incremented for each intermediate cuff notification and reset to 0, together with
	 * lastNotifyCount, when a final reading arrives; StabilityCheckRunnable compares the two.
	 */
	int notifyCount = 0;
	int lastNotifyCount = 0;
	BluetoothGatt gatt = null;
	/**
	 * A no-argument Handler binds to the constructing thread's Looper, so the connector must be
	 * built on a thread that has one; messageHandler likewise delivers every listener callback on
	 * that thread.
	 */
	private Handler timeoutHandler = new Handler();
	/**
	 * 0 selects blood-pressure parsing and 1 glucose parsing in GattCallback; it is set during
	 * service discovery.
	 */
	int serviceType;

	Handler messageHandler = new MessageHandler(this);

	public BloodPressureConnector(Activity activity,
			ConnectionListener listener) {
		this.activity = activity;
		this.glucoseListener = listener;
		bloodPressureListener = null;
		initAndScan();
	}

	public BloodPressureConnector(Activity activity,
			BloodPressureListener listener) {
		this.activity = activity;
		glucoseListener = null;
		bloodPressureListener = listener;
		initAndScan();
	}

	String highPressureHex, lowPressureHex, pulseHex;
	int highPressure, lowPressure, pulse;

	/**
	 * Implements callback methods for GATT events that the app cares about. For
	 * example,connection change and services discovered.
	 */
	public BluetoothAdapter.LeScanCallback scanCallback = new ScanCallback(this);
	public BluetoothGattCallback gattCallback = new GattCallback(this);

	/**
	 * Enables local delivery, then writes the client configuration descriptor: the notification
	 * value for glucose measurement and intermediate cuff, the indication value for blood pressure
	 * measurement and record access. Any other characteristic is only enabled locally, a null one
	 * is ignored, and gatt must already be set.
	 */
	final void setNotification(BluetoothGattCharacteristic characteristic,
			boolean enable) {
		if (characteristic == null) {
			return;
		}
		gatt.setCharacteristicNotification(characteristic, enable);
//		 enable notification by writing to the characteristic
		UUID id = characteristic.getUuid();
		BluetoothGattDescriptor clientConfig = characteristic
				.getDescriptor(clientConfigUuid);

		if (glucoseMeasurementUuid.equals(id)) {
			clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			gatt.writeDescriptor(clientConfig);
		}

		if (bloodPressureMeasurementUuid.equals(id)) {
			clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
			gatt.writeDescriptor(clientConfig);
		}
		if (intermediateCuffUuid.equals(id)) {
			clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
			gatt.writeDescriptor(clientConfig);
		}
		if (recordAccessUuid.equals(id)) {
			clientConfig.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
			gatt.writeDescriptor(clientConfig);
		}
	}

	public void close() {
		if (gatt != null) {
			gatt.close();
			gatt = null;
		}
	}

	public void postLog(String msg) {
		activity.runOnUiThread(new LogRunnable(this, msg));
	}

	/**
	 * 初始化信赖蓝牙适配器
	 */
	public BluetoothAdapter initAdapter() {
		if (bluetoothAdapter != null) {
			return bluetoothAdapter;
		}
		// 获取蓝牙管理器adapter
		if (!activity.getPackageManager().hasSystemFeature(
				PackageManager.FEATURE_BLUETOOTH_LE)) {
			Toast.makeText(activity, "您的设备不支持蓝牙4.0协议.",
					Toast.LENGTH_LONG).show();
			return null;
		}

		bluetoothAdapter = ((BluetoothManager) activity
				.getSystemService(Context.BLUETOOTH_SERVICE)).getAdapter();
		if (bluetoothAdapter == null) {
			Toast.makeText(activity, "您的设备不支持蓝牙4.0协议.",
					Toast.LENGTH_LONG).show();
			return null;
		}
		bluetoothAdapter.isEnabled();
		// 不跳转到系统设置界面直接开启
		bluetoothAdapter.enable();
		return bluetoothAdapter;
	}

	public void startScan() {
		if (bluetoothAdapter == null) {
			return;
		}
		// start scan of BLE
		// 扫描指定蓝牙
		timeoutHandler.postDelayed(new ScanTimeoutRunnable(this), 30 * 1000);
		if (bluetoothAdapter.startLeScan(scanCallback)) {
			// Only the code for the listener that is set is sent, because MessageHandler calls
			// that listener without a null check.
			if (glucoseListener != null) {
				messageHandler.obtainMessage(102)
						.sendToTarget();
			}
			if (bloodPressureListener != null) {
				messageHandler.obtainMessage(202)
						.sendToTarget();
			}
		} else {
			if (glucoseListener != null) {
				messageHandler.obtainMessage(103)
						.sendToTarget();
			}
			if (bloodPressureListener != null) {
				messageHandler.obtainMessage(203)
						.sendToTarget();
			}
		}
	}

	public void initAndScan() {
		initAdapter();
		startScan();
	}

}

package com.bririria.ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothSocket;
import android.os.Handler;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.UUID;

/**
 * Reads one ECG record from the classic Bluetooth device of ExtraDeviceListener.extraDevices
 * (serial port profile) and reports it to the listener on the thread that created this reader:
 * 10201 start, 10203 connect failed, 10204 connected, 10202 first bytes arriving, 10206 the
 * whole record once the device ends the stream, 10207 the stream ended with no data,
 * 10208 closed.
 */
public class ByteCodec extends Thread {
	static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private static final char[] HEX = "0123456789ABCDEF".toCharArray();

	ExtraDeviceListener listener;
	String logTag = "ECGThread";
	private final Handler handler;

	public ByteCodec(ExtraDeviceListener listener) {
		this.listener = listener;
		this.handler = new ThreadMessageHandler(this);
	}

	@Override
	public void run() {
		handler.obtainMessage(10201).sendToTarget();
		BluetoothSocket socket = null;
		try {
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			socket = adapter.getRemoteDevice((String) ExtraDeviceListener.extraDevices.get(0))
					.createRfcommSocketToServiceRecord(SPP_UUID);
			adapter.cancelDiscovery();
			socket.connect();
		} catch (Exception e) {
			// no adapter, no device or no connection
			Log.e(logTag, "connect failed", e);
			close(socket);
			handler.obtainMessage(10203).sendToTarget();
			return;
		}
		handler.obtainMessage(10204).sendToTarget();
		ByteArrayOutputStream record = new ByteArrayOutputStream();
		try {
			InputStream in = socket.getInputStream();
			byte[] buffer = new byte[1024];
			int n;
			while ((n = in.read(buffer)) > 0) {
				if (record.size() == 0) {
					handler.obtainMessage(10202).sendToTarget();
				}
				record.write(buffer, 0, n);
			}
		} catch (IOException e) {
			// the device closing the link ends the record
			Log.d(logTag, "read ended: " + e.getMessage());
		}
		if (record.size() > 0) {
			handler.obtainMessage(10206, record.toByteArray()).sendToTarget();
		} else {
			handler.obtainMessage(10207).sendToTarget();
		}
		close(socket);
		handler.obtainMessage(10208).sendToTarget();
	}

	private void close(BluetoothSocket socket) {
		try {
			if (socket != null) {
				socket.close();
			}
		} catch (IOException e) {
			Log.e(logTag, "close failed", e);
		}
	}

	/** Upper-case hex of the first length bytes. */
	public static String encode(byte[] data, int length) {
		StringBuilder text = new StringBuilder(length * 2);
		for (int i = 0; i < length; i++) {
			text.append(HEX[(data[i] >> 4) & 0x0F]).append(HEX[data[i] & 0x0F]);
		}
		return text.toString();
	}

	/** The bytes of a hex text made by encode; a trailing odd digit is dropped. */
	public static byte[] toBytes(String hex) {
		byte[] data = new byte[hex.length() / 2];
		for (int i = 0; i < data.length; i++) {
			data[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return data;
	}

	/** The first length bytes as readable hex pairs separated by spaces. */
	public static String toText(byte[] data, int length) {
		StringBuilder text = new StringBuilder();
		for (int i = 0; i < length; i++) {
			if (i > 0) {
				text.append(' ');
			}
			text.append(encode(new byte[] { data[i] }, 1));
		}
		return text.toString();
	}
}

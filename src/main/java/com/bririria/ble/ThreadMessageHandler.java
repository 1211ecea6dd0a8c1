/*
 * Maps codes 10201–10208 onto reader.listener calls on this handler's thread. Code 10206 carries
 * the raw data array in msg.obj and passes the array's full length. Codes without a case,
 * including 10205, are ignored.
 */
package com.bririria.ble;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ThreadMessageHandler extends Handler {
	final ByteCodec reader;

	ThreadMessageHandler(ByteCodec reader) {
		this.reader = reader;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10201:
			reader.listener.onStart();
			Log.d(reader.logTag, "The handler thread id = "
					+ Thread.currentThread().getId() + "/n");
			break;
		case 10202:
			reader.listener.onScanning();
			break;
		case 10203:
			reader.listener.onScanFailed();
			break;
		case 10204:
			reader.listener.onConnected();
			break;
		case 10206:
			// obj must be a non-null byte array.
			byte[] record = (byte[]) msg.obj;
			reader.listener.onRawData(record, record.length);
			break;
		case 10207:
			reader.listener.onDataStable();
			break;
		case 10208:
			reader.listener.onDisconnected();
			break;
		}
	}
}

package com.bririria.ble;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

class ThreadMessageHandler extends Handler {
	final ByteCodec byteCodec;

	ThreadMessageHandler(ByteCodec byteCodec) {
		this.byteCodec = byteCodec;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 10201:
			byteCodec.listener.onStart();
			Log.d(byteCodec.logTag, "The handler thread id = "
					+ Thread.currentThread().getId() + "/n");
			break;
		case 10202:
			byteCodec.listener.onScanning();
			break;
		case 10203:
			byteCodec.listener.onScanFailed();
			break;
		case 10204:
			byteCodec.listener.onConnected();
			break;
		case 10206:
			byte[] rawdata = (byte[]) msg.obj;
			byteCodec.listener.onRawData(rawdata, rawdata.length);
			break;
		case 10207:
			byteCodec.listener.onDataStable();
			break;
		case 10208:
			byteCodec.listener.onDisconnected();
			break;
		}
	}
}

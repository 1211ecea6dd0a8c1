/*
 * Runs messages on the handler's thread for the sub screen: what 1 and 2 both upload the file path
 * in obj, what 3 refreshes the file list and others are ignored.
 */
package com.bririria.screen.dest;

import android.os.Handler;
import android.os.Message;

class SubMessageHandler extends Handler {

	final ADT_Cases_Main_sub subActivity;

	SubMessageHandler(ADT_Cases_Main_sub subActivity) {
		this.subActivity = subActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1) {
			subActivity.uploadFile(msg.obj.toString());
		} else if (msg.what == 2) {
			subActivity.uploadFile(msg.obj.toString());
		} else if (msg.what == 3) {
			subActivity.fileAdapter.notifyDataSetChanged();
		}
	}
}

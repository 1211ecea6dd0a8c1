/*
 * Thin static wrappers over android.util.Log that hand back Log's return value; info is gated by a
 * shared flag and returns -1 without logging while that flag is clear.
 */
package com.android.logging;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class LogUtil {
	
	// info() only logs while this is set
	private static AtomicBoolean enabled = new AtomicBoolean(false);
	
	public static int debug(String tag, String msg) {
		return Log.d(tag, msg);
	}
	
	public static int error(String tag, String msg) {
		return Log.e(tag, msg);
	}
	
	public static int info(String tag, String msg) {
		if (enabled.get()) {
			return Log.i(tag, msg);
		} else {
			return -1;
		}
	}
	
	public static int warn(String tag, String msg) {
		return Log.w(tag, msg);
	}
}

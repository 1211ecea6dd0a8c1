/*
 * Static logging facade that writes each accepted message to the Android log and also passes it to
 * EncryptedLogWriter with an "E/" or "D/" tag prefix. The encrypted copy is written only once
 * stream and key are set. deviceInfo holds build properties collected once, when the class loads.
 */
package com.common.lib.util.log;

import android.os.Build;
import android.util.Log;

import java.io.PrintStream;

/**
 * The log util.
 */
public class LogUtil {

  /**
   * Threshold: error needs level ≤ 4 and debug needs level ≤ 1, so 0 emits both, 2–4 emits only
   * errors and anything above 4 emits nothing.
   */
  private static int level = 0;
  private static byte[] key = null;

  /**
   * The print stream of log.
   */
  private static PrintStream stream;
  private static final String deviceInfo;

  static {
    StringBuffer sb = new StringBuffer();
    sb.append("VERSION.RELEASE:[").append(Build.VERSION.RELEASE);
    sb.append("] VERSION.CODENAME:[").append(Build.VERSION.CODENAME);
    sb.append("] VERSION.INCREMENTAL:[").append(Build.VERSION.INCREMENTAL);
    sb.append("] BOARD:[").append(Build.BOARD);
    sb.append("] DEVICE:[").append(Build.DEVICE);
    sb.append("] DISPLAY:[").append(Build.DISPLAY);
    sb.append("] FINGERPRINT:[").append(Build.FINGERPRINT);
    sb.append("] HOST:[").append(Build.HOST);
    sb.append("] MANUFACTURER:[").append(Build.MANUFACTURER);
    sb.append("] MODEL:[").append(Build.MODEL);
    sb.append("] PRODUCT:[").append(Build.PRODUCT);
    sb.append("] TAGS:[").append(Build.TAGS);
    sb.append("] TYPE:[").append(Build.TYPE);
    sb.append("] USER:[").append(Build.USER).append("]");

    deviceInfo = sb.toString();
  }

  /**
   * Passes a null varargs array, so msg is used verbatim and a "%" in it is never read as a
   * format.
   */
  public static void error(String tag, String msg) {
    error(tag, msg, null);
  }

  public static void error(String tag, String msg, Object... parameters) {
    if (level <= 4) {
      if (parameters != null) {
        // Placeholders must match the arguments, or String.format throws.
        msg = String.format(msg, parameters);
      }
      Log.e(tag, msg);
      EncryptedLogWriter.writeEntry(stream, key, "E/" + tag, msg);
    }
  }

  public static void debug(String tag, String msg) {
    debug(tag, msg, null);
  }

  public static void debug(String tag, String msg, Object... parameters) {
    if (level <= 1) {
      if (parameters != null) {
        msg = String.format(msg, parameters);
      }
      Log.d(tag, msg);
      EncryptedLogWriter.writeEntry(stream, key, "D/" + tag, msg);
    }
  }

}

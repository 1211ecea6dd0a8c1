package com.common.lib.util.log;

/**
 * Null or zero-length checks for the log writer.
 */
final class EmptyChecker {

  static boolean isEmpty(byte[] data) {
    return data == null || data.length == 0;
  }

  static boolean isEmpty(String text) {
    return text == null || text.length() == 0;
  }
}

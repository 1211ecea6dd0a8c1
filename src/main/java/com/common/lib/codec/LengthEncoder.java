package com.common.lib.codec;

/**
 * The length header of a log entry: four bytes, least significant first.
 */
public final class LengthEncoder {

  public static byte[] encode(int length) {
    return new byte[] {(byte) length, (byte) (length >> 8), (byte) (length >> 16), (byte) (length >> 24)};
  }
}

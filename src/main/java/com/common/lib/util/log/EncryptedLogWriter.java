/*
 * Appends one DES-encrypted log entry to a shared stream. The plaintext is a timestamp, tag and
 * message joined by spaces. The record written is a length prefix from LengthEncoder, then the
 * ciphertext, then a fixed trailer.
 */
package com.common.lib.util.log;

import android.text.format.DateFormat;

import com.common.lib.codec.LengthEncoder;

import java.io.PrintStream;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

final class EncryptedLogWriter {

  public static void writeEntry(PrintStream stream, byte[] key, String tag, String message) {
    // A null stream, or an empty key, tag or message, writes nothing.
    if (stream == null || EmptyChecker.isEmpty(key) || EmptyChecker.isEmpty(tag) || EmptyChecker.isEmpty(message)) {
      return;
    }

    // Locking on the stream keeps the three parts of concurrent records from interleaving.
    synchronized (stream) {
      StringBuffer buffer = new StringBuffer();
      buffer.append(DateFormat.format("MM-dd kk:mm:ss", System.currentTimeMillis()));
      buffer.append(" ").append(tag).append(" ").append(message);

      String logMessage = buffer.toString();
      try {
        // DESKeySpec uses the first 8 bytes of key and throws for a shorter key. Any failure here
        // is printed and the entry is dropped, but the stream is still flushed.
        DESKeySpec keySpec = new DESKeySpec(key);
        SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

        //generate the secret key
        SecretKey secretKey = keyFactory.generateSecret(keySpec);

        Cipher cipher = Cipher.getInstance("DES");
        cipher.init(Cipher.ENCRYPT_MODE, secretKey);

        // encrypt the cleartext
        byte[] cipherText = cipher.doFinal(logMessage.getBytes());
        stream.write(LengthEncoder.encode(cipherText.length));
        stream.write(cipherText);
        stream.write(TRAILER);

      } catch (Exception e) {
        e.printStackTrace();
      }
      stream.flush();
    }
  }

  /**
   * The binary trailer.
   */
  private static final byte[] TRAILER = {(byte) 0x04, (byte) 0x00, (byte) 0x00, (byte) 0x00, (byte) 0xFF, (byte) 0xFF, (byte) 0xFF, (byte) 0x00};
}

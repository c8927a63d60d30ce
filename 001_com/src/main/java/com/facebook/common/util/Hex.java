/*
 * Encodes bytes as uppercase hex, two chars a byte, high nibble first.
 */
package com.facebook.common.util;

public final class Hex {
  private static final char[] DIGITS = "0123456789ABCDEF".toCharArray();

  private Hex() {}

  public static String encode(byte[] bytes) {
    char[] out = new char[bytes.length * 2];
    for (int i = 0; i < bytes.length; i++) {
      // Masking after the shift undoes sign extension: byte -1 shifts to -1, masks to 15, giving
      // "FF".
      out[2 * i] = DIGITS[(bytes[i] >> 4) & 0xF];
      out[2 * i + 1] = DIGITS[bytes[i] & 0xF];
    }
    return new String(out);
  }
}

/*
 * Wraps a byte array as a value: equality compares the bytes, and the hash and text forms are
 * built from them.
 */
package com.google.android.gms.location.copresence;

import android.util.Base64;

import java.util.Arrays;

public final class TokenId {

  private byte[] bytes;

  /**
   * Keeps the caller's array itself, so later writes to it change equals and hashCode.
   */
  public TokenId(byte[] bytes) {
    this.bytes = bytes;
  }

  public final boolean equals(Object object) {
    boolean result = false;
    if (object == this) {
      result = true;
    } else if (object instanceof TokenId) {
      result = Arrays.equals(((TokenId) object).bytes, this.bytes);
    }
    return result;
  }

  public final int hashCode() {
    int hash = 17;
    // Needs non-null bytes; each signed byte is folded in, so {1, -1} gives 31*17+1 = 528, then
    // 31*528-1 = 16367.
    for (int i = 0; i < this.bytes.length; i++) {
      int value = this.bytes[i];
      hash = 31 * hash + value;
    }
    return hash;
  }

  public final String toString() {
    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
    String text = "TokenId [" + "string=" + Base64.encodeToString(this.bytes, 11) + ", " + "bytes=" + Arrays.toString(this.bytes);
    String result = text + "]";
    return result;
  }
}

package com.facebook.common.unicode;

/** Walks a string by code points, a surrogate pair counting as one. */
public final class UnicodeIterator {
  private final String value;
  private int index;

  private UnicodeIterator(String value) {
    this.value = value;
  }

  public static UnicodeIterator create(String value) {
    return new UnicodeIterator(value);
  }

  public boolean hasNext() {
    return index < value.length();
  }

  public int nextCodePoint() {
    int codePoint = value.codePointAt(index);
    index += Character.charCount(codePoint);
    return codePoint;
  }
}

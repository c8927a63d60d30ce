package com.facebook.common.unicode;

/**
 * A range of a string in UTF-16 units (Java char indices): start inclusive, end exclusive.
 */
public class UTF16Range {
  private final int start;
  private final int end;

  public UTF16Range(int start, int end) {
    this.start = start;
    this.end = end;
  }

  public int getStart() {
    return start;
  }

  public int getEnd() {
    return end;
  }
}

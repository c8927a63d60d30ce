package com.facebook.common.unicode;

/**
 * A range of a string in Unicode code points (as the server counts): start inclusive, end
 * exclusive.
 */
public class CodePointRange {
  private final int start;
  private final int end;

  public CodePointRange(int start, int end) {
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

package com.facebook.common.unicode;

/**
 * Converts ranges of a string between code points and UTF-16 units, which differ where the string
 * holds characters outside the Basic Multilingual Plane (e.g. emoji); ends past the string are
 * clamped to it.
 */
public final class RangeConverter {
  private RangeConverter() {}

  public static CodePointRange toCodePointRange(String text, UTF16Range range) {
    int start = Math.min(range.getStart(), text.length());
    int end = Math.min(range.getEnd(), text.length());
    int codePointStart = text.codePointCount(0, start);
    return new CodePointRange(codePointStart, codePointStart + text.codePointCount(start, end));
  }

  public static UTF16Range toUtf16Range(String text, CodePointRange range) {
    int codePoints = text.codePointCount(0, text.length());
    int start = text.offsetByCodePoints(0, Math.min(range.getStart(), codePoints));
    int end = text.offsetByCodePoints(0, Math.min(range.getEnd(), codePoints));
    return new UTF16Range(start, end);
  }
}

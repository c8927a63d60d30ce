package com.facebook.common.util;

import java.util.Locale;

public final class StringUtil {
  private StringUtil() {}

  /** Formats with the root locale, so numbers read the same on every device. */
  public static String format(String format, Object... args) {
    return String.format(Locale.US, format, args);
  }

  public static boolean isEmpty(CharSequence s) {
    return s == null || s.length() == 0;
  }

  public static boolean isNullOrEmpty(CharSequence s) {
    return isEmpty(s);
  }

  public static String bytesToString(byte[] bytes) {
    return bytes == null ? "null" : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
  }

  /** A 64-bit FNV-1a hash of the string's chars. */
  public static long hash(String s) {
    long h = 0xcbf29ce484222325L;
    for (int i = 0; i < s.length(); i++) {
      h ^= s.charAt(i);
      h *= 0x100000001b3L;
    }
    return h;
  }

  /**
   * Fills each "%N$s" slot of the template with the N-th name; other text is kept as it is.
   */
  public static String formatWithNames(String template, String[] names) {
    java.util.regex.Matcher matcher =
        java.util.regex.Pattern.compile("%(\\d+)\\$s").matcher(template);
    StringBuffer formatted = new StringBuffer();
    while (matcher.find()) {
      int index = Integer.parseInt(matcher.group(1)) - 1;
      String name = index >= 0 && index < names.length && names[index] != null
          ? names[index] : (index >= 0 && index < names.length ? "" : matcher.group());
      matcher.appendReplacement(formatted, java.util.regex.Matcher.quoteReplacement(name));
    }
    matcher.appendTail(formatted);
    return formatted.toString();
  }
}

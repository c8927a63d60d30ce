package com.facebook.common.util;

import java.util.Collection;

/** Builds pieces of query text. */
public final class SqlUtil {
  private SqlUtil() {
  }

  /** ('a','b'): each value quoted, a quote inside a value doubled. */
  public static String toInClause(Collection<?> values) {
    StringBuilder sb = new StringBuilder("(");
    for (Object value : values) {
      if (sb.length() > 1) {
        sb.append(',');
      }
      sb.append('\'').append(String.valueOf(value).replace("'", "''")).append('\'');
    }
    return sb.append(')').toString();
  }
}

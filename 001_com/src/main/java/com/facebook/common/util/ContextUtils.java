package com.facebook.common.util;

import android.content.Context;
import android.content.ContextWrapper;

public final class ContextUtils {
  private ContextUtils() {}

  /**
   * Walks the ContextWrapper chain from context and returns the first context of the given type,
   * or null.
   */
  public static <T> T findContextOfType(Context context, Class<? extends T> type) {
    Context current = context;
    while (current != null) {
      if (type.isInstance(current)) {
        return type.cast(current);
      }
      if (!(current instanceof ContextWrapper)) {
        break;
      }
      Context base = ((ContextWrapper) current).getBaseContext();
      if (base == current) {
        break;
      }
      current = base;
    }
    return null;
  }
}

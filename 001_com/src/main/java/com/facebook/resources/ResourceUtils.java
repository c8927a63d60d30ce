package com.facebook.resources;

import android.content.res.Resources;

public final class ResourceUtils {
  private ResourceUtils() {}

  /** The "one" string for a count of 1, else the "many" one; both are formatted with the count. */
  public static String getQuantityString(Resources res, int oneResId, int manyResId, int count) {
    return res.getString(count == 1 ? oneResId : manyResId, count);
  }
}

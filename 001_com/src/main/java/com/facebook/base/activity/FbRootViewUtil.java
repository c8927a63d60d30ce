package com.facebook.base.activity;

import android.app.Activity;
import android.view.View;

/**
 * The root of an Activity's views: its window's decor view.
 */
public final class FbRootViewUtil {
  private FbRootViewUtil() {}

  public static View getRootView(Activity activity) {
    return activity.getWindow().getDecorView();
  }
}

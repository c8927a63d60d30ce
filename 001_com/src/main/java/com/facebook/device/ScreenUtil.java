package com.facebook.device;

import android.content.Context;
import android.util.DisplayMetrics;

import com.facebook.inject.InjectorLike;

/**
 * The device screen's size, in pixels, one helper for the app.
 */
public class ScreenUtil {
  private static ScreenUtil instance;

  private final Context context;

  public ScreenUtil(Context context) {
    this.context = context;
  }

  public static synchronized ScreenUtil getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new ScreenUtil(injector.getInstance(Context.class).getApplicationContext());
    }
    return instance;
  }

  /** The width of the screen in its present orientation. */
  public int getScreenWidthPixels() {
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();
    return metrics.widthPixels;
  }
}

package com.facebook.photos.photogallery.util;

import android.graphics.Rect;
import android.view.View;
import android.view.Window;

/** Where views are on screen. */
public final class Measuring {
  private Measuring() {}

  /** The view's rect in the window's coordinates. */
  public static Rect getViewRect(Window window, View view) {
    int[] viewLocation = new int[2];
    view.getLocationInWindow(viewLocation);
    return new Rect(viewLocation[0], viewLocation[1], viewLocation[0] + view.getWidth(),
        viewLocation[1] + view.getHeight());
  }
}

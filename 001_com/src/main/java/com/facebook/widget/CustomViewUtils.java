/*
 * Static view helpers; the private constructor keeps the class from being instantiated.
 */
package com.facebook.widget;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View helpers.
 */
public final class CustomViewUtils {
  private CustomViewUtils() {}

  public static void setBackground(View view, Drawable background) {
    // Passes straight through to the platform's View.setBackground.
    view.setBackground(background);
  }
}

/*
 * Runs a runnable once, on the next global layout of the view's tree, and forces that layout with
 * requestLayout.
 */
package com.facebook.photos.photogallery.util;

import android.view.View;
import android.view.ViewTreeObserver;

/** Runs work once, after the view's next layout. */
public final class GlobalOnLayoutHelper {
  private GlobalOnLayoutHelper() {}

  public static void runOnNextLayout(final View view, final Runnable runnable) {
    view.getViewTreeObserver().addOnGlobalLayoutListener(
        new ViewTreeObserver.OnGlobalLayoutListener() {
          @Override
          public void onGlobalLayout() {
            // The listener is removed before running, so a layout the runnable itself causes does
            // not run it again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            runnable.run();
          }
        });
    view.requestLayout();
  }
}

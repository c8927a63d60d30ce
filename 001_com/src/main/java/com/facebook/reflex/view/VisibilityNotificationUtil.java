package com.facebook.reflex.view;

import android.view.View;

/**
 * Tells a view that what of it shows changed (after its widgets moved), so it is drawn again.
 */
final class VisibilityNotificationUtil {
  private VisibilityNotificationUtil() {}

  static void notifyVisibilityChanged(View view) {
    view.invalidate();
  }

  /** notifyVisibilityChanged, as the list view names it. */
  static void dispatchVisibilityChanged(View view) {
    notifyVisibilityChanged(view);
  }
}

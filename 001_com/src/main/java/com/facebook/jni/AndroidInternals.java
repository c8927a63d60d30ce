package com.facebook.jni;

import android.view.View;

/**
 * Reaches members of the platform's views that it does not expose. The native bridge (which calls
 * the platform's own invalidate(boolean), past a subclass's override) is not rebuilt: the view's
 * whole area is invalidated through the public rectangle form, which does not come back to
 * invalidate(boolean).
 */
public class AndroidInternals {
  private static final AndroidInternals INSTANCE = new AndroidInternals();

  public static AndroidInternals getInstance() {
    return INSTANCE;
  }

  public void callSuperInvalidate(View view, boolean invalidateCache) {
    view.invalidate(0, 0, view.getWidth(), view.getHeight());
  }
}

/*
 * Completion callback with one method, run after a screen action finishes.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

public interface ScreenActionCallback {
  public abstract void onComplete();
}

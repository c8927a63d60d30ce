/*
 * Wraps a callback so that it is delivered on the activity's UI thread. The finishing check runs
 * when the result is delivered, not when it arrives, so a result queued before the activity began
 * finishing is still dropped.
 */
package com.google.android.apps.youtube.common.async;

import android.app.Activity;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

/**
 * Delivers a callback on an activity's UI thread, and drops the delivery once the activity is
 * finishing, so that no result reaches a screen that is gone.
 */
public class ImageLoaders implements com.google.android.apps.youtube.common.callback.Callback {

  private final Activity activity;
  private final Callback target;

  protected ImageLoaders(Activity activity, Callback target) {
    this.activity = Preconditions.checkNotNull(activity);
    this.target = Preconditions.checkNotNull(target);
  }

  public static ImageLoaders wrap(Activity activity, Callback target) {
    return new ImageLoaders(activity, target);
  }

  /**
   * forActivity, create and wrap all build the same wrapper.
   */
  public static ImageLoaders forActivity(Activity activity, Callback target) {
    return wrap(activity, target);
  }

  public static ImageLoaders create(Activity activity, Callback target) {
    return wrap(activity, target);
  }

  @Override
  public void onResponse(final Object request, final Object response) {
    // Called from the UI thread, runOnUiThread runs the task at once; from any other thread it
    // queues the task on the UI thread.
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!activity.isFinishing()) {
          target.onResponse(request, response);
        }
      }
    });
  }

  @Override
  public void onError(final Object request, final Exception exception) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (!activity.isFinishing()) {
          target.onError(request, exception);
        }
      }
    });
  }
}

package com.google.android.apps.youtube.app.honeycomb.phone;

import android.support.v4.app.FragmentActivity;

import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

/**
 * Hears the lounge's answer to adding a screen: the screen added goes back to the selector; a
 * failure is a toast.
 */
final class ScreenAddCallback implements Callback {
  private final ScreenSelector screenSelector;
  private final FragmentActivity activity;

  ScreenAddCallback(ScreenSelector screenSelector, FragmentActivity activity) {
    this.screenSelector = screenSelector;
    this.activity = activity;
  }

  @Override public void onError(Object request, Exception error) {
    ToastUtil.show(activity, R.string.add_screen_error, 1);
  }

  @Override public void onResponse(Object request, Object result) {
    screenSelector.onScreenAdded((YouTubeTvScreen) result);
  }
}

/*
 * Implements only the failure callback of PlaybackListener: onStart and onPlay are empty, so a
 * playback that loads shows the user nothing.
 */
package com.google.android.apps.youtube.core.player;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.utils.ToastUtil;
import com.google.android.youtube.R;

/** Tells the user on this screen when a playback asked for fails: its message, or a generic one. */
public final class PlayerListener implements PlaybackListener {
  private final Activity activity;

  public PlayerListener(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onPlay() {
  }

  @Override
  public void onError(PlaybackServiceException exception) {
    // TextUtils.isEmpty catches a null message (the exception was built without a message pair) as
    // well as an empty one, and either falls back to the generic string resource.
    if (TextUtils.isEmpty(exception.getMessage())) {
      ToastUtil.show(activity, R.string.generic_error_message, Toast.LENGTH_LONG);
    } else {
      ToastUtil.show(activity, exception.getMessage(), Toast.LENGTH_LONG);
    }
  }
}

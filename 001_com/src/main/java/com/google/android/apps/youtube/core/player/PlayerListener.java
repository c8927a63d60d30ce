package com.google.android.apps.youtube.core.player;

import android.app.Activity;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.utils.ToastUtil;

/** Hears the player for a screen: a playback that fails shows its error there. */
public class PlayerListener implements PlaybackListener {
  private final Activity activity;

  public PlayerListener(Activity activity) {
    this.activity = Preconditions.checkNotNull(activity);
  }

  @Override
  public void onPlay() {
  }

  @Override
  public void onError(PlaybackServiceException exception) {
    ToastUtil.show(activity, String.valueOf(exception.getMessage()), 1);
  }
}

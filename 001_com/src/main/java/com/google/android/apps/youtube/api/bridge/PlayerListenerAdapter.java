/*
 * Receives view clicks on the calling thread and reposts each to the UI handler, where
 * PostPlayerListenerTask calls the delegate held at that moment.
 */
package com.google.android.apps.youtube.api.bridge;

import android.os.Handler;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.PlayerViewListener;

final class PlayerListenerAdapter extends PlayerViewListenerStub
    implements PlayerViewListener {
  final private Handler handler;
  PlayerViewListener delegate;

  public PlayerListenerAdapter(Handler handler) {
    this.handler =
        Preconditions.checkNotNull(handler, "uiHandler cannot be null");
  }

  public void setDelegate(PlayerViewListener delegate) {
    // Null is rejected, so a delegate once set stays non-null.
    this.delegate = Preconditions.checkNotNull(delegate, "listener cannot be null");
  }

  @Override public void onViewClicked() {
    handler.post(new PostPlayerListenerTask(this));
  }
}

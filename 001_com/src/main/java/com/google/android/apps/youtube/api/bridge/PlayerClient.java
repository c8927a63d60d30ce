/*
 * Adapts a remote player view to the local PlayerView interface: keep-screen-on and fullscreen
 * changes are forwarded over IPC, and view clicks return through a PlayerListenerAdapter that
 * posts them to the UI handler.
 */
package com.google.android.apps.youtube.api.bridge;

import android.os.Handler;
import android.os.RemoteException;

import com.google.android.apps.youtube.api.jar.ipc.RemotePlayerView;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.PlayerView;
import com.google.android.apps.youtube.core.player.PlayerViewListener;

public final class PlayerClient implements PlayerView {
  private final PlayerListenerAdapter adapter;
  private RemotePlayerView client;

  public PlayerClient(Handler uiHandler, RemotePlayerView client) {
    // The adapter is registered as the remote callback once; setListener only replaces its
    // delegate afterward.
    this.client = Preconditions.checkNotNull(client, "client cannot be null");
    this.adapter = new PlayerListenerAdapter(uiHandler);
    try {
      client.setCallback(adapter);
    } catch (RemoteException e) {
      // Ignored.
    }
  }

  public void release() {
    // After release the client is null, so both setters silently do nothing.
    client = null;
  }

  @Override public void setListener(PlayerViewListener listener) {
    adapter.setDelegate(listener);
  }

  @Override public void setKeepScreenOn(boolean playing) {
    if (client != null) {
      try {
        client.setKeepScreenOn(playing);
      } catch (RemoteException e) {
        // Ignored.
      }
    }
  }

  @Override public void setFullscreen(boolean fullScreen) {
    if (client != null) {
      try {
        // The local fullscreen flag maps onto the remote setFullscreenEnabled call.
        client.setFullscreenEnabled(fullScreen);
      } catch (RemoteException e) {
        // Ignored.
      }
    }
  }
}

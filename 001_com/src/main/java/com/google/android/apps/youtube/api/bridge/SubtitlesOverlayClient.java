/*
 * Adapts a remote subtitles overlay to the local SubtitlesOverlay interface, forwarding each call
 * over IPC while a client is held. It registers no callback, so traffic only goes outward, and
 * release() nulls the client.
 */
package com.google.android.apps.youtube.api.bridge;

import android.os.RemoteException;
import android.view.View;

import com.google.android.apps.youtube.api.jar.ipc.RemoteSubtitlesOverlay;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.overlay.PlayerOverlaysLayout$LayoutParams;
import com.google.android.apps.youtube.core.player.overlay.SubtitlesOverlay;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitlesStyle;

import java.util.List;

public final class SubtitlesOverlayClient implements SubtitlesOverlay {
  private RemoteSubtitlesOverlay client;

  public SubtitlesOverlayClient(RemoteSubtitlesOverlay client) {
    this.client = Preconditions.checkNotNull(client, "client cannot be null");
  }

  public void release() {
    // After release every forwarding method becomes a no-op.
    client = null;
  }

  /**
   * No local view or layout params exist here, so both getters return null.
   */
  @Override public View getView() {
    return null;
  }

  @Override public PlayerOverlaysLayout$LayoutParams getLayoutParams() {
    return null;
  }

  @Override public void setSubtitles(List lines) {
    // Remote failures are swallowed, so a dropped connection loses subtitle updates without any
    // signal to the caller.
    if (client != null) {
      try {
        client.setSubtitles(lines);
      } catch (RemoteException e) {
        // Ignored.
      }
    }
  }

  @Override public void clear() {
    if (client != null) {
      try {
        client.clear();
      } catch (RemoteException e) {
        // Ignored.
      }
    }
  }

  @Override public void hide() {
    if (client != null) {
      try {
        client.hide();
      } catch (RemoteException e) {
        // Ignored.
      }
    }
  }

  @Override public void setFontScale(float fontScale) {
    if (client != null) {
      try {
        // The font scale is passed as the remote setTextSize argument without conversion.
        client.setTextSize(fontScale);
      } catch (RemoteException e) {
        // Ignored.
      }
    }
  }

  @Override public void setSubtitlesStyle(SubtitlesStyle style) {
    if (client != null) {
      try {
        // Styles go to the remote setStyle as given.
        client.setStyle(style);
      } catch (RemoteException e) {
        // Ignored.
      }
    }
  }
}

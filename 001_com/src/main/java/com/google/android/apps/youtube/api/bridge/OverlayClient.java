/*
 * Adapts a remote control overlay to the local ControlOverlay interface: seek and dismiss calls
 * are forwarded over IPC, while clicks coming back are routed through an OverlayListenerAdapter
 * onto the UI handler. The remote end is held until release(), after which every forwarding method
 * does nothing and any RemoteException is swallowed.
 */
package com.google.android.apps.youtube.api.bridge;

import android.os.Handler;
import android.os.RemoteException;
import android.view.View;

import com.google.android.apps.youtube.api.jar.ipc.RemoteControlOverlay;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.overlay.ControlOverlay;
import com.google.android.apps.youtube.core.player.overlay.ControlOverlayListener;
import com.google.android.apps.youtube.core.player.overlay.PlayerOverlaysLayout$LayoutParams;

public final class OverlayClient implements ControlOverlay {
  private final OverlayListenerAdapter adapter;
  private RemoteControlOverlay client;

  public OverlayClient(Handler uiHandler, RemoteControlOverlay client) {
    // The adapter is registered as the remote callback once, here; setListener later only swaps
    // the adapter's delegate, so no second registration is needed.
    this.client = Preconditions.checkNotNull(client, "client cannot be null");
    this.adapter = new OverlayListenerAdapter(uiHandler);
    try {
      client.setCallback(adapter);
    } catch (RemoteException e) {
      // Ignored.
    }
  }

  public void release() {
    // Nulling the reference turns later seekTo and dismiss calls into no-ops.
    client = null;
  }

  @Override public View getView() {
    return null;
  }

  @Override public PlayerOverlaysLayout$LayoutParams getLayoutParams() {
    return null;
  }

  @Override public void seekTo(long toPositionMillis, boolean immediate, boolean seekPlay) {
    if (client != null) {
      try {
        client.seekTo(toPositionMillis, immediate, seekPlay);
      } catch (RemoteException e) {
        // Ignored.
      }
    }
  }

  @Override public void dismiss() {
    if (client != null) {
      try {
        client.dismiss();
      } catch (RemoteException e) {
        // Ignored.
      }
    }
  }

  @Override public void setListener(ControlOverlayListener listener) {
    adapter.setDelegate(listener);
  }
}

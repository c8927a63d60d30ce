/*
 * Receives overlay click callbacks on the caller's thread and reposts each one to the UI handler,
 * where PostOverlayListenerTask invokes the current delegate.
 */
package com.google.android.apps.youtube.api.bridge;

import android.os.Handler;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.overlay.ControlOverlayListener;

final class OverlayListenerAdapter extends ControlOverlayListenerStub
    implements ControlOverlayListener {
  final private Handler handler;
  ControlOverlayListener delegate;

  public OverlayListenerAdapter(Handler handler) {
    this.handler =
        Preconditions.checkNotNull(handler, "uiHandler cannot be null");
  }

  public void setDelegate(ControlOverlayListener delegate) {
    // Null is rejected, so once a delegate is set the posted tasks find one.
    this.delegate = Preconditions.checkNotNull(delegate, "listener cannot be null");
  }

  @Override public void onOverlayClicked() {
    handler.post(new PostOverlayListenerTask(this));
  }
}

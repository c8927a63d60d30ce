package com.google.android.apps.youtube.app;

import com.google.android.apps.youtube.app.navigation.AppNavigator;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.PayloadEnvelope;

/**
 * The watch side of the main screen: an item that cannot be saved offline plays what its
 * envelope's link points to.
 */
public final class WatchDelegate {
  private final AppNavigator navigator;

  WatchDelegate(AppNavigator navigator) {
    this.navigator = Preconditions.checkNotNull(navigator);
  }

  public void playOffline(PayloadEnvelope envelope) {
    if (envelope.hasHeader()) {
      navigator.navigate(envelope.getHeader().getTarget());
    }
  }
}

/*
 * Clears the host's subscriber, then notifies listeners, so each listener already sees it as null.
 */
package com.google.android.apps.youtube.api.bridge;

final class ClearAndNotifyTask implements Runnable {
  final PlayerEventForwarder parent;

  ClearAndNotifyTask(PlayerEventForwarder parent) {
    this.parent = parent;
  }

  @Override public void run() {
    parent.host.subscriber = null;
    parent.host.notifyListeners();
  }
}

/*
 * Receives player events and the release notice and reposts each to the host's handler as a task,
 * so host state changes happen on that handler's thread.
 */
package com.google.android.apps.youtube.api.bridge;

abstract class PlayerEventForwarder extends PlayerEventListenerStub {
  final PlayerEventHost host;

  private PlayerEventForwarder(PlayerEventHost host) {
    this.host = host;
  }

  PlayerEventForwarder(PlayerEventHost host, byte unused) {
    this(host);
  }

  @Override public void onEvent(int type, int id, int errorCode) {
    host.handler.post(new ForwardIntEventTask(this, type, id, errorCode));
  }

  @Override public void onReleased() {
    host.handler.post(new ClearAndNotifyTask(this));
  }
}

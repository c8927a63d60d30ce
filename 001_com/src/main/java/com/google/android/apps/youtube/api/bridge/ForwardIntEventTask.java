/*
 * Carries one event's type, id and error code and, when run, hands all three unchanged to the
 * host's handleEvent.
 */
package com.google.android.apps.youtube.api.bridge;

final class ForwardIntEventTask implements Runnable {
  final PlayerEventForwarder parent;
  final int type;
  final int id;
  final int errorCode;

  ForwardIntEventTask(PlayerEventForwarder parent, int type, int id, int errorCode) {
    this.parent = parent;
    this.type = type;
    this.id = id;
    this.errorCode = errorCode;
  }

  @Override public void run() {
    parent.host.handleEvent(type, id, errorCode);
  }
}

/*
 * Runnable that moves the service's current player back with previous() when run.
 */
package com.google.android.apps.youtube.api.bridge;

final class PreviousTask implements Runnable {
  final ApiPlayerService service;

  PreviousTask(ApiPlayerService service) {
    this.service = service;
  }

  @Override public void run() {
    service.player.previous();
  }
}

/*
 * Runnable that stops the service's current player when run.
 */
package com.google.android.apps.youtube.api.bridge;

final class StopTask implements Runnable {
  final ApiPlayerService service;

  StopTask(ApiPlayerService service) {
    this.service = service;
  }

  @Override public void run() {
    service.player.stop();
  }
}

/*
 * Runnable that reloads the service's player, looked up when the task runs.
 */
package com.google.android.apps.youtube.api.bridge;

final class ReloadTask implements Runnable {
  final ApiPlayerService service;

  ReloadTask(ApiPlayerService service) {
    this.service = service;
  }

  @Override public void run() {
    service.player.reload();
  }
}

/*
 * Captures a position when built and later passes it unchanged to setIndex on the player current
 * at run time.
 */
package com.google.android.apps.youtube.api.bridge;

final class SetIndexTask implements Runnable {
  final ApiPlayerService service;
  final int position;

  SetIndexTask(ApiPlayerService service, int position) {
    this.service = service;
    this.position = position;
  }

  @Override public void run() {
    service.player.setIndex(position);
  }
}

/*
 * Captures a boolean when built and passes it to setFlag on the service's player when run.
 */
package com.google.android.apps.youtube.api.bridge;

final class SetFlagTask implements Runnable {
  final ApiPlayerService service;
  final boolean flag;

  SetFlagTask(ApiPlayerService service, boolean flag) {
    this.service = service;
    this.flag = flag;
  }

  @Override public void run() {
    service.player.setFlag(flag);
  }
}

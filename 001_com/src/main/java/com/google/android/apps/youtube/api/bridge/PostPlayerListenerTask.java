/*
 * Invokes onViewClicked on the adapter's delegate as it stands when the task runs on the handler.
 */
package com.google.android.apps.youtube.api.bridge;

final class PostPlayerListenerTask implements Runnable {
  final PlayerListenerAdapter adapter;

  PostPlayerListenerTask(PlayerListenerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void run() {
    adapter.delegate.onViewClicked();
  }
}

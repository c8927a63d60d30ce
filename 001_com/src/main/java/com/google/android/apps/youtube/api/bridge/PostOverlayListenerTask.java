/*
 * Invokes onOverlayClicked on the adapter's delegate as read when the task runs, not when it was
 * posted.
 */
package com.google.android.apps.youtube.api.bridge;

final class PostOverlayListenerTask implements Runnable {
  final OverlayListenerAdapter adapter;

  PostOverlayListenerTask(OverlayListenerAdapter adapter) {
    this.adapter = adapter;
  }

  @Override public void run() {
    adapter.delegate.onOverlayClicked();
  }
}

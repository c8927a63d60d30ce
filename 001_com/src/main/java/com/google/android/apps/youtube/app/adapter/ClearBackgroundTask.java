/*
 * Runnable that, when run, clears the owning ThumbnailRenderer's background drawable, and does
 * nothing if that renderer has no background view.
 */
package com.google.android.apps.youtube.app.adapter;

final class ClearBackgroundTask implements Runnable {
  final ThumbnailRenderer owner;

  ClearBackgroundTask(ThumbnailRenderer owner) {
    this.owner = owner;
  }

  @Override
  public final void run() {
    if (owner.backgroundView != null) {
      owner.backgroundView.setBackgroundDrawable(null);
    }
  }
}

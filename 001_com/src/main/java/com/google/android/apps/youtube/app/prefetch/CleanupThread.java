/*
 * Runs PrefetchCache.deleteStaleFiles on a separate thread for one root directory, so removing
 * earlier-session files does not block the caller that starts it.
 */
package com.google.android.apps.youtube.app.prefetch;

import java.io.File;

final class CleanupThread extends Thread {
  final PrefetchCache cache;
  final String directory;

  CleanupThread(PrefetchCache cache, String directory) {
    this.cache = cache;
    this.directory = directory;
  }

  @Override
  public void run() {
    cache.deleteStaleFiles(new File(this.directory));
  }
}

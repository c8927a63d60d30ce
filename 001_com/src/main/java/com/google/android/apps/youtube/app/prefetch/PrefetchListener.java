package com.google.android.apps.youtube.app.prefetch;

/**
 * Callback interface for prefetch event changes.
 */
public interface PrefetchListener {
  /**
   * Called after each snapshot refresh, and at once on registration if the snapshot is loaded.
   */
  void onPrefetchChanged();
}

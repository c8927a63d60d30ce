/*
 * Called when the user asks for a failed load to be retried.
 */
package com.google.android.apps.youtube.app.ui;

public interface RetryListener {
  void onRetry();
}

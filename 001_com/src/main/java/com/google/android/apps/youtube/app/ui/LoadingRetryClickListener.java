/*
 * Turns a click on the loading layout's retry view into a call to onRetry; when no retry listener
 * is set, the click does nothing.
 */
package com.google.android.apps.youtube.app.ui;

import android.view.View;

final class LoadingRetryClickListener implements View.OnClickListener {
  final LoadingFrameLayout layout;
  final RetryListener retryListener;

  LoadingRetryClickListener(LoadingFrameLayout layout, RetryListener retryListener) {
    this.layout = layout;
    this.retryListener = retryListener;
  }

  public final void onClick(View v) {
    if (this.retryListener != null) {
      this.retryListener.onRetry();
    }
  }
}

/*
 * Callback that receives a LoadingFrameLayout's new loading state.
 */
package com.google.android.apps.youtube.app.ui;

public interface LoadingStateListener {
  void onStateChanged(LoadingFrameLayout.State state);
}

package com.google.android.apps.youtube.core.ui;

/** Told when a paged view's state changes. */
public interface OnStateChangedListener {
  void onStateChanged(PagedView.State state);
}

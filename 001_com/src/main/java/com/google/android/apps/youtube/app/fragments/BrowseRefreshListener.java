package com.google.android.apps.youtube.app.fragments;

import com.google.android.apps.youtube.app.ui.RetryListener;

/**
 * Retry reruns the whole browse fragment refresh.
 */
final class BrowseRefreshListener implements RetryListener {
  final BrowseFragment fragment;

  private BrowseRefreshListener(BrowseFragment fragment) {
    this.fragment = fragment;
  }

  // Package-visible entry point; the extra parameter only tells it apart from the private constructor.
  BrowseRefreshListener(BrowseFragment fragment, byte marker) {
    this(fragment);
  }

  @Override
  public final void onRetry() {
    fragment.refresh();
  }
}

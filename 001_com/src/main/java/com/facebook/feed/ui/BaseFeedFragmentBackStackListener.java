package com.facebook.feed.ui;

import android.support.v4.app.FragmentManager.OnBackStackChangedListener;

/**
 * Tells a BaseFeedFragment that its feed is visible whenever the back stack changes.
 */
class BaseFeedFragmentBackStackListener implements OnBackStackChangedListener {
  final BaseFeedFragment fragment;

  BaseFeedFragmentBackStackListener(BaseFeedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onBackStackChanged() {
    // Runs on every back stack change, including pushes, not only when the feed returns to the
    // top.
    fragment.onFeedVisible();
  }
}

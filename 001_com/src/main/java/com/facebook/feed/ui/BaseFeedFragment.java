package com.facebook.feed.ui;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentManager.OnBackStackChangedListener;

import com.facebook.base.activity.FragmentBasedTabActivity;
import com.facebook.base.fragment.FbFragment;
import com.facebook.base.fragment.FragmentManagerHost;
import com.facebook.base.fragment.IRefreshableFragment;

/**
 * Base class for fragments showing feed content; notifies subclasses when the feed becomes
 * visible again.
 */
public abstract class BaseFeedFragment extends FbFragment implements IRefreshableFragment {
  private OnBackStackChangedListener backStackListener;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onDestroyView nulls this; onResume recreates it when the view is rebuilt without a new
    // onCreate.
    backStackListener = new BaseFeedFragmentBackStackListener(this);
  }

  /**
   * Called on resume and whenever the host's back stack changes. Subclasses may override.
   */
  protected void onFeedVisible() {
  }

  @Override
  public void onResume() {
    super.onResume();
    onFeedVisible();
    if (backStackListener == null) {
      backStackListener = new BaseFeedFragmentBackStackListener(this);
    }
    if (backStackListener != null) {
      // Registered only while resumed. onPause removes it from the same manager, so no callbacks
      // arrive after pause.
      getHostFragmentManager2().addOnBackStackChangedListener(backStackListener);
    }
  }

  @Override
  public void onPause() {
    if (backStackListener != null) {
      getHostFragmentManager2().removeOnBackStackChangedListener(backStackListener);
    }
    super.onPause();
  }

  private FragmentManager getHostFragmentManager2() {
    Activity host = getHostActivity();
    if (host instanceof FragmentBasedTabActivity) {
      return ((FragmentBasedTabActivity) host).getTabFragmentManager();
    } else {
      // The host must be a FragmentBasedTabActivity or implement FragmentManagerHost; otherwise
      // this cast throws.
      FragmentManagerHost fragmentManagerHost = (FragmentManagerHost) host;
      return fragmentManagerHost.getHostFragmentManager();
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    backStackListener = null;
  }
}

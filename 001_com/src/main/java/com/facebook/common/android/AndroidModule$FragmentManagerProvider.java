/*
 * Yields the support FragmentManager of the Activity found behind the injected Context, looked up
 * through the Activity provider on each get call.
 */
package com.facebook.common.android;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;

import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;

class AndroidModule$FragmentManagerProvider extends AbstractProvider {
  private AndroidModule$FragmentManagerProvider() {}

  /**
   * The byte argument is unused; it lets AndroidModule construct this provider while the
   * no-argument constructor stays private.
   */
  AndroidModule$FragmentManagerProvider(byte ignored) {
    this();
  }

  @Override
  public final Object get() {
    return getFragmentManager();
  }

  private FragmentManager getFragmentManager() {
    Activity activity = AndroidModule$ActivityProvider.getActivity((InjectorLike) this);
    // Returns null when the Activity is not a FragmentActivity, and also when no Activity was
    // found, since instanceof is false for null.
    return (activity instanceof FragmentActivity)
      ? ((FragmentActivity) activity).getSupportFragmentManager()
      : null;
  }
}

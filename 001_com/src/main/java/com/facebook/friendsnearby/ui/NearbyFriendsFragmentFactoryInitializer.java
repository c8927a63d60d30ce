/*
 * getFragmentFactories returns a one-element list whose factory reports FRIENDS_NEARBY_FRAGMENT as
 * its type and builds a new FriendsNearbyFragment.
 */
package com.facebook.friendsnearby.ui;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.google.common.collect.ImmutableList;

/** Serves the friends nearby list to the fragment-chrome Activity. */
public class NearbyFriendsFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  /** The fragment type of the friends nearby list. */
  public static final int FRIENDS_NEARBY_FRAGMENT = 86;

  @Override
  public ImmutableList<IFragmentFactory> getFragmentFactories() {
    // A fresh immutable list and anonymous factory are built on each call, so callers cannot add
    // factories to it.
    return ImmutableList.<IFragmentFactory>of(new IFragmentFactory() {
      @Override
      public int getFragmentType() {
        return FRIENDS_NEARBY_FRAGMENT;
      }

      @Override
      public Fragment createFragment(Intent intent) {
        // The intent is ignored, so every fragment of this type starts the same, with no
        // arguments.
        return new FriendsNearbyFragment();
      }
    });
  }
}

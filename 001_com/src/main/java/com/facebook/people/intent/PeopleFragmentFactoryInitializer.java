/*
 * Offers the fragment-chrome Activity a single factory that pairs fragment type 87, the value
 * PeopleUriIntentBuilder puts under TARGET_FRAGMENT, with the people screen.
 */
package com.facebook.people.intent;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.people.PeopleFragment;
import com.google.common.collect.ImmutableList;

/** Serves the people screen to the fragment-chrome Activity. */
public class PeopleFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  /** The fragment type of the people screen. */
  public static final int PEOPLE_FRAGMENT = 87;

  @Override
  public ImmutableList<IFragmentFactory> getFragmentFactories() {
    return ImmutableList.<IFragmentFactory>of(new IFragmentFactory() {
      @Override
      public int getFragmentType() {
        return PEOPLE_FRAGMENT;
      }

      @Override
      public Fragment createFragment(Intent intent) {
        // The intent is not read: each call returns a new PeopleFragment with no arguments.
        return new PeopleFragment();
      }
    });
  }
}

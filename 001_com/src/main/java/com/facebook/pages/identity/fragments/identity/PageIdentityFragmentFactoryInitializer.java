/*
 * Supplies a one-entry fragment factory list. Its single factory is keyed by fragment type 89,
 * creates a PageIdentityFragment and hands over the launching intent's extras as the fragment's
 * arguments. Those arguments are where the fragment later reads page_id.
 */
package com.facebook.pages.identity.fragments.identity;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.google.common.collect.ImmutableList;

/** Serves a page's identity screen to the fragment-chrome Activity. */
public class PageIdentityFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  /** The fragment type of the page identity screen. */
  public static final int PAGE_IDENTITY_FRAGMENT = 89;

  @Override
  public ImmutableList<IFragmentFactory> getFragmentFactories() {
    // The list is immutable and holds exactly one factory; each createFragment call returns a new
    // fragment.
    return ImmutableList.<IFragmentFactory>of(new IFragmentFactory() {
      @Override
      public int getFragmentType() {
        return PAGE_IDENTITY_FRAGMENT;
      }

      @Override
      public Fragment createFragment(Intent intent) {
        PageIdentityFragment fragment = new PageIdentityFragment();
        // Extras may be null; the fragment then sees null arguments and skips the page fetch.
        fragment.setArguments(intent.getExtras());
        return fragment;
      }
    });
  }
}

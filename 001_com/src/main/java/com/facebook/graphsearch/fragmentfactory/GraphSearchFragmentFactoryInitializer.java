/*
 * Registers one fragment factory that pairs fragment type 88 with a new graph search screen.
 */
package com.facebook.graphsearch.fragmentfactory;

import android.content.Intent;
import android.support.v4.app.Fragment;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.facebook.graphsearch.fragment.GraphSearchFragment;
import com.google.common.collect.ImmutableList;

/** Serves the graph search screen to the fragment-chrome Activity. */
public class GraphSearchFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  /** The fragment type of the graph search screen. */
  public static final int GRAPH_SEARCH_FRAGMENT = 88;

  @Override
  public ImmutableList<IFragmentFactory> getFragmentFactories() {
    // The list holds exactly one factory, and each call builds a new list and a new anonymous
    // factory.
    return ImmutableList.<IFragmentFactory>of(new IFragmentFactory() {
      @Override
      public int getFragmentType() {
        return GRAPH_SEARCH_FRAGMENT;
      }

      @Override
      public Fragment createFragment(Intent intent) {
        // The intent is not read, and every call returns a fresh fragment whose fields are filled
        // later in its own onCreate.
        return new GraphSearchFragment();
      }
    });
  }
}

package com.facebook.common.fragmentfactory;

import com.google.common.collect.ImmutableList;

/**
 * A part's fragments that the fragment-chrome Activity can show, each under its fragment type.
 */
public interface IFragmentFactoryInitializer {
  ImmutableList<IFragmentFactory> getFragmentFactories();
}

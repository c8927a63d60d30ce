package com.facebook.timeline.collections;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.google.common.collect.ImmutableList;

/** The collections screen's fragment factories: the screen is not among the files, so it serves none. */
public class CollectionsFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  @Override
  public ImmutableList<IFragmentFactory> getFragmentFactories() {
    return ImmutableList.of();
  }
}

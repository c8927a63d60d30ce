package com.facebook.timeline;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.google.common.collect.ImmutableList;

/** The timeline screen's fragment factories: the screen is not among the files, so it serves none. */
public class TimelineFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  @Override
  public ImmutableList<IFragmentFactory> getFragmentFactories() {
    return ImmutableList.of();
  }
}

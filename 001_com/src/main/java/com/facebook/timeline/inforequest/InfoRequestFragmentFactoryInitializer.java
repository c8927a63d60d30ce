package com.facebook.timeline.inforequest;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.google.common.collect.ImmutableList;

/** The info request screen's fragment factories: the screen is not among the files, so it serves none. */
public class InfoRequestFragmentFactoryInitializer implements IFragmentFactoryInitializer {
  @Override
  public ImmutableList<IFragmentFactory> getFragmentFactories() {
    return ImmutableList.of();
  }
}

package com.facebook.pages.identity.fragments.moreinformation;

import com.facebook.common.fragmentfactory.IFragmentFactory;
import com.facebook.common.fragmentfactory.IFragmentFactoryInitializer;
import com.google.common.collect.ImmutableList;

/** Would serve a page's more-information screen: that screen is not among the files, so it serves none. */
public class PageInformationFactoryInitializer implements IFragmentFactoryInitializer {
  @Override
  public ImmutableList<IFragmentFactory> getFragmentFactories() {
    return ImmutableList.of();
  }
}

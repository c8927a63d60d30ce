package com.facebook.common.fragmentfactory;

import com.facebook.inject.AbstractLibraryModule;

public class FragmentFactoryModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    // Each part adds its initializer; an app without any still has the empty set.
    declareMultiBinding(IFragmentFactoryInitializer.class);
  }
}

package com.facebook.api.feed.qe;

import com.facebook.abtest.qe.bootstrap.QuickExperimentBootstrapModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * The feed's quick experiments; they are read through the experiments' bootstrap.
 */
public class FeedQeModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(QuickExperimentBootstrapModule.class);
  }
}

package com.facebook.api.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.QuickExperimentBootstrapModule;
import com.facebook.inject.AbstractLibraryModule;

/**
 * The feedback services' quick experiments (threaded comments); they are read through the
 * experiments' bootstrap.
 */
public class UfiServiceQeModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(QuickExperimentBootstrapModule.class);
  }
}

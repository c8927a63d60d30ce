/*
 * Adds the feedback services' experiment specification holder to the set of
 * QuickExperimentSpecificationHolder bindings, after requiring QuickExperimentBootstrapModule.
 */
package com.facebook.api.ufiservices.qe;

import com.facebook.abtest.qe.bootstrap.QuickExperimentBootstrapModule;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.ufiservices.qe.UfiServicesQuickExperimentSpecificationHolder;

/**
 * The feedback services' quick experiments (threaded comments), registered with the experiments'
 * bootstrap.
 */
public class UfiServiceQeModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(QuickExperimentBootstrapModule.class);
    // add puts this holder into the multibound set alongside the entries other modules contribute.
    bindMulti(QuickExperimentSpecificationHolder.class)
        .add(UfiServicesQuickExperimentSpecificationHolder.class);
  }
}

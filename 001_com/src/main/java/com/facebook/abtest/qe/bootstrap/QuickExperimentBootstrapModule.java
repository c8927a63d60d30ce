package com.facebook.abtest.qe.bootstrap;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.inject.AbstractLibraryModule;

/**
 * The quick experiments' bootstrap: the set of experiment specification holders that modules add
 * to (empty until one does).
 * The experiments' registry: the set of specification holders each part adds its experiments to.
 */
public class QuickExperimentBootstrapModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    declareMultiBinding(QuickExperimentSpecificationHolder.class);
  }
}

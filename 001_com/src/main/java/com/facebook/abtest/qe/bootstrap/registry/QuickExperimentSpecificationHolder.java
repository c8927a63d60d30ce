/*
 * Lets each feature hand its set of experiment specifications to the registry.
 */
package com.facebook.abtest.qe.bootstrap.registry;

import java.util.Set;

/** A feature's registered experiments. */
public interface QuickExperimentSpecificationHolder {
  Set<QuickExperimentSpecification> getSpecifications();
}

/*
 * Gives the experiment registry this module's quick experiment specifications; it declares none,
 * so registering this holder adds no experiments.
 */
package com.facebook.graphsearch.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;
import java.util.Set;

/** Search's experiments (no file names one of them: empty). */
public class SearchQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Override
  public Set<QuickExperimentSpecification> getSpecifications() {
    // ImmutableSet.of() is the shared empty immutable set, so a caller cannot add specifications
    // to the result.
    return ImmutableSet.of();
  }
}

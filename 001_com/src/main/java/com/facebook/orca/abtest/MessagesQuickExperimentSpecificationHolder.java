/*
 * Gives the experiment registry messaging's quick experiment specifications; the set is empty, so
 * messaging registers no experiments. The constructor takes no arguments, so the injector can
 * build it directly.
 */
package com.facebook.orca.abtest;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;

/** Messaging's registered experiments: none is registered yet. */
public class MessagesQuickExperimentSpecificationHolder implements QuickExperimentSpecificationHolder {
  @Inject
  public MessagesQuickExperimentSpecificationHolder() {
  }

  @Override
  public final Set<QuickExperimentSpecification> getSpecifications() {
    return ImmutableSet.of();
  }
}

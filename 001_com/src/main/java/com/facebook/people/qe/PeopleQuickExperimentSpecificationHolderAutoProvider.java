/*
 * Calls the holder's no-argument constructor directly instead of asking the injector, so each get
 * yields a separate holder.
 */
package com.facebook.people.qe;

import com.facebook.inject.AbstractProvider;

/** Builds a PeopleQuickExperimentSpecificationHolder. */
public class PeopleQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider<PeopleQuickExperimentSpecificationHolder> {
  @Override
  public PeopleQuickExperimentSpecificationHolder get() {
    return new PeopleQuickExperimentSpecificationHolder();
  }
}

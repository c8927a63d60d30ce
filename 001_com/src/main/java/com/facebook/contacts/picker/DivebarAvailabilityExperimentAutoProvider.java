/*
 * Makes a new, empty experiment object on each get; it reads nothing from the injector.
 */
package com.facebook.contacts.picker;

import com.facebook.inject.AbstractProvider;

/** Builds the divebar availability experiment. */
public final class DivebarAvailabilityExperimentAutoProvider extends AbstractProvider<DivebarAvailabilityExperiment> {
  @Override
  public final DivebarAvailabilityExperiment get() {
    return new DivebarAvailabilityExperiment();
  }
}

/*
 * Gives the injector a new specification holder on each get; the holder takes no dependencies, so
 * nothing is looked up.
 */
package com.facebook.growth.abtest;

import com.facebook.inject.AbstractProvider;

public final class GrowthQuickExperimentSpecificationHolderAutoProvider
    extends AbstractProvider<GrowthQuickExperimentSpecificationHolder> {
  @Override
  public final GrowthQuickExperimentSpecificationHolder get() {
    return new GrowthQuickExperimentSpecificationHolder();
  }
}

/*
 * Gives the injector a new maps experiment holder, whose experiment set is empty, on each get.
 */
package com.facebook.maps.abtest;

import com.facebook.inject.AbstractProvider;

public final class MapsModuleQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new MapsModuleQuickExperimentSpecificationHolder();
  }
}

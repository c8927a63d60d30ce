/*
 * Makes a new specification holder on every get call and needs no other binding from the injector.
 */
package com.facebook.graphsearch.abtest;

import com.facebook.inject.AbstractProvider;

/** Builds SearchQuickExperimentSpecificationHolder (it takes nothing from the injector). */
public class SearchQuickExperimentSpecificationHolderAutoProvider extends AbstractProvider<SearchQuickExperimentSpecificationHolder> {
  @Override
  public SearchQuickExperimentSpecificationHolder get() {
    return new SearchQuickExperimentSpecificationHolder();
  }
}

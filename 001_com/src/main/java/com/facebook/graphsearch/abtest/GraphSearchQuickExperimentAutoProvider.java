package com.facebook.graphsearch.abtest;

import com.facebook.inject.AbstractProvider;

/** Builds GraphSearchQuickExperiment (it takes nothing from the injector). */
public class GraphSearchQuickExperimentAutoProvider extends AbstractProvider<GraphSearchQuickExperiment> {
  @Override
  public GraphSearchQuickExperiment get() {
    return new GraphSearchQuickExperiment();
  }
}

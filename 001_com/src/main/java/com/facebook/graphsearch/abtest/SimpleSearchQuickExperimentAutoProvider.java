package com.facebook.graphsearch.abtest;

import com.facebook.inject.AbstractProvider;

/** Builds SimpleSearchQuickExperiment (it takes nothing from the injector). */
public class SimpleSearchQuickExperimentAutoProvider extends AbstractProvider<SimpleSearchQuickExperiment> {
  @Override
  public SimpleSearchQuickExperiment get() {
    return new SimpleSearchQuickExperiment();
  }
}

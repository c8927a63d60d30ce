package com.facebook.graphsearch.suggestions.bootstrap;

import com.facebook.inject.AbstractProvider;

/** Builds BootstrapEntitiesIndex (it takes nothing from the injector). */
public class BootstrapEntitiesIndexAutoProvider extends AbstractProvider<BootstrapEntitiesIndex> {
  @Override
  public BootstrapEntitiesIndex get() {
    return new BootstrapEntitiesIndex();
  }
}

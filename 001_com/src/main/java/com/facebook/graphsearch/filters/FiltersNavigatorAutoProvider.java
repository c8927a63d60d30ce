package com.facebook.graphsearch.filters;

import com.facebook.inject.AbstractProvider;

/** Builds FiltersNavigator (it takes nothing from the injector). */
public class FiltersNavigatorAutoProvider extends AbstractProvider<FiltersNavigator> {
  @Override
  public FiltersNavigator get() {
    return new FiltersNavigator();
  }
}

package com.facebook.graphsearch.suggestions.nullstate;

import com.facebook.inject.AbstractProvider;

/** Builds BuiltInNullStateSupplier (it takes nothing from the injector). */
public class BuiltInNullStateSupplierAutoProvider extends AbstractProvider<BuiltInNullStateSupplier> {
  @Override
  public BuiltInNullStateSupplier get() {
    return new BuiltInNullStateSupplier();
  }
}

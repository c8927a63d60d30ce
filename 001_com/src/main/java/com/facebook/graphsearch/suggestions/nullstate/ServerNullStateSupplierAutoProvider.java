package com.facebook.graphsearch.suggestions.nullstate;

import com.facebook.inject.AbstractProvider;

/** Builds ServerNullStateSupplier (it takes nothing from the injector). */
public class ServerNullStateSupplierAutoProvider extends AbstractProvider<ServerNullStateSupplier> {
  @Override
  public ServerNullStateSupplier get() {
    return new ServerNullStateSupplier();
  }
}

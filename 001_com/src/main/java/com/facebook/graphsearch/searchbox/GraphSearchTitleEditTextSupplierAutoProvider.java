package com.facebook.graphsearch.searchbox;

import com.facebook.inject.AbstractProvider;

/** Builds GraphSearchTitleEditTextSupplier (it takes nothing from the injector). */
public class GraphSearchTitleEditTextSupplierAutoProvider extends AbstractProvider<GraphSearchTitleEditTextSupplier> {
  @Override
  public GraphSearchTitleEditTextSupplier get() {
    return new GraphSearchTitleEditTextSupplier();
  }
}

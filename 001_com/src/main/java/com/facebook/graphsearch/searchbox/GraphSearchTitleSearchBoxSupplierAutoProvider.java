package com.facebook.graphsearch.searchbox;

import com.facebook.inject.AbstractProvider;

/** Builds GraphSearchTitleSearchBoxSupplier (it takes nothing from the injector). */
public class GraphSearchTitleSearchBoxSupplierAutoProvider extends AbstractProvider<GraphSearchTitleSearchBoxSupplier> {
  @Override
  public GraphSearchTitleSearchBoxSupplier get() {
    return new GraphSearchTitleSearchBoxSupplier();
  }
}

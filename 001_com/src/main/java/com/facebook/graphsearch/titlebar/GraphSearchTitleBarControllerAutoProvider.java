package com.facebook.graphsearch.titlebar;

import com.facebook.inject.AbstractProvider;

/** Builds GraphSearchTitleBarController (it takes nothing from the injector). */
public class GraphSearchTitleBarControllerAutoProvider extends AbstractProvider<GraphSearchTitleBarController> {
  @Override
  public GraphSearchTitleBarController get() {
    return new GraphSearchTitleBarController();
  }
}

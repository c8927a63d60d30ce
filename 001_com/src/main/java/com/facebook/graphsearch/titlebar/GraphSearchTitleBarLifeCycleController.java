package com.facebook.graphsearch.titlebar;

import com.facebook.inject.InjectorLike;

/** Shows and hides the search box in the title bar with the search screen's life cycle. */
public class GraphSearchTitleBarLifeCycleController {
  public static GraphSearchTitleBarLifeCycleController getInstance(InjectorLike injector) {
    return new GraphSearchTitleBarLifeCycleController();
  }
}

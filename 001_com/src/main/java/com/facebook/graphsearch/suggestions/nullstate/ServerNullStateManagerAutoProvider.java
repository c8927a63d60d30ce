package com.facebook.graphsearch.suggestions.nullstate;

import com.facebook.inject.AbstractProvider;

/** Builds ServerNullStateManager (it takes nothing from the injector). */
public class ServerNullStateManagerAutoProvider extends AbstractProvider<ServerNullStateManager> {
  @Override
  public ServerNullStateManager get() {
    return new ServerNullStateManager();
  }
}

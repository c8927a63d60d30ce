package com.facebook.graphsearch.suggestions.nullstate;

import com.facebook.common.init.INeedInit;

/** The suggestions the search screen shows before anything is typed (from the server). */
public class ServerNullStateManager implements INeedInit {
  /** Once the UI is up (the server's null state query is not among the files: nothing to fetch). */
  @Override
  public void initialize() {
  }
}

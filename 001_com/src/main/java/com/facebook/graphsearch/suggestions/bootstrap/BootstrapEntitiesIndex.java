package com.facebook.graphsearch.suggestions.bootstrap;

import com.facebook.auth.privacy.IHaveUserData;

/** The index of the search bootstrap's entities (kept for the logged-in user). */
public class BootstrapEntitiesIndex implements IHaveUserData {
  @Override
  public void clearUserData() {
  }
}

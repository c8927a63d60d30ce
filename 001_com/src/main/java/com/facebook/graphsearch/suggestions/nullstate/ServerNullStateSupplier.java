package com.facebook.graphsearch.suggestions.nullstate;

import com.facebook.auth.privacy.IHaveUserData;

/** The null state the server gives (kept for the logged-in user). */
public class ServerNullStateSupplier implements NullStateSupplier, IHaveUserData {
  @Override
  public void clearUserData() {
  }
}

package com.facebook.auth.userscope;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextManager;

/**
 * The viewer context inside a user scope: the scope's manager's, while a user is logged in.
 */
public class ViewerContextManagerForUserScope implements ViewerContextManager {
  private final LoggedInUserAuthDataStore authDataStore;
  private final ViewerContextManager scopeManager;

  public ViewerContextManagerForUserScope(LoggedInUserAuthDataStore authDataStore,
      ViewerContextManager scopeManager) {
    this.authDataStore = authDataStore;
    this.scopeManager = scopeManager;
  }

  @Override
  public ViewerContext getViewerContext() {
    return authDataStore.isLoggedIn() ? scopeManager.getViewerContext() : null;
  }
}

package com.facebook.auth.viewercontext.impl;

import android.content.Context;

import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.inject.FbInjector;

/**
 * The viewer context of a context (an Activity or the app): the logged-in user's, none while no
 * one is logged in.
 */
class ViewerContextManagerImpl implements ViewerContextManager {
  private final LoggedInUserAuthDataStore authDataStore;
  private final Context context;

  ViewerContextManagerImpl(LoggedInUserAuthDataStore authDataStore, Context context) {
    this.authDataStore = authDataStore;
    this.context = context;
  }

  @Override
  public ViewerContext getViewerContext() {
    return authDataStore.isLoggedIn()
        ? FbInjector.get(context).getInstance(ViewerContext.class) : null;
  }
}

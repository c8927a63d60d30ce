package com.facebook.auth.userscope;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextManager;

import javax.inject.Inject;

/**
 * The manager of a user scope that has no viewer: it answers none.
 */
public class EmptyViewerContextManager implements ViewerContextManager {
  @Inject
  public EmptyViewerContextManager() {}

  @Override
  public ViewerContext getViewerContext() {
    return null;
  }
}

package com.facebook.auth.viewercontext;

import javax.annotation.Nullable;

/**
 * Tells whose viewer context (the logged-in user's) requests are made in.
 */
public interface ViewerContextManager {
  @Nullable
  ViewerContext getViewerContext();
}

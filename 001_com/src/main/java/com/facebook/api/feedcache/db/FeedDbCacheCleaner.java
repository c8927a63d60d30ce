package com.facebook.api.feedcache.db;

import com.facebook.auth.privacy.IHaveUserData;

/**
 * Empties the feed database (partials and feedbacks) with the user's data on logout.
 */
public class FeedDbCacheCleaner implements IHaveUserData {
  private final DbFeedUnitPartialHandler partialHandler;
  private final DbFeedbackHandler feedbackHandler;

  public FeedDbCacheCleaner(
      DbFeedUnitPartialHandler partialHandler, DbFeedbackHandler feedbackHandler) {
    this.partialHandler = partialHandler;
    this.feedbackHandler = feedbackHandler;
  }

  @Override
  public final void clearUserData() {
    partialHandler.clear();
    feedbackHandler.clear();
  }
}

package com.facebook.api.feedcache.db;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.cache.TrackedLruCache;
import com.facebook.cache.TrackedLruCache$Factory;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLSurveyFeedUnit;
import com.facebook.inject.Lazy;

/**
 * The viewer's state of feed units (partials: hidden or not, impressions logged, the last
 * negative feedback, ...) and the feedbacks last seen, kept in memory and in the feed database,
 * so that they survive a restart: the initializer reads them back when the app starts. A partial
 * put for a unit already held is merged with it (the newer one wins, the impressions add up).
 */
public class FeedUnitPartialCache implements IHaveUserData {
  private final Lazy<AndroidThreadUtil> threadUtil;
  private final DbFeedbackHandler feedbackHandler;
  private final DbFeedUnitPartialHandler partialHandler;
  private final int storyCacheSize;
  private final int feedbackCacheSize;
  private final Lazy<FbErrorReporter> errorReporter;
  private final TrackedLruCache<String, FeedUnitPartial> partials;
  private final TrackedLruCache<String, GraphQLFeedback> feedbacks;

  public FeedUnitPartialCache(
      Lazy<AndroidThreadUtil> threadUtil,
      DbFeedbackHandler feedbackHandler,
      DbFeedUnitPartialHandler partialHandler,
      int storyCacheSize,
      int feedbackCacheSize,
      Lazy<FbErrorReporter> errorReporter,
      TrackedLruCache$Factory trackedLruCacheFactory) {
    this.threadUtil = threadUtil;
    this.feedbackHandler = feedbackHandler;
    this.partialHandler = partialHandler;
    this.storyCacheSize = storyCacheSize;
    this.feedbackCacheSize = feedbackCacheSize;
    this.errorReporter = errorReporter;
    this.partials = trackedLruCacheFactory.create(storyCacheSize, "feed_unit_partial_cache");
    this.feedbacks = trackedLruCacheFactory.create(feedbackCacheSize, "feed_db_feedback_cache");
  }

  /** Reads the partials and feedbacks the database holds into memory. */
  public final FeedUnitPartialCache$FeedUnitPartialCacheInitializer getInitializer() {
    return new FeedUnitPartialCache$FeedUnitPartialCacheInitializer(this);
  }

  final synchronized void load() {
    for (FeedUnitPartial partial : partialHandler.loadNewest(storyCacheSize)) {
      partials.put(partial.getCacheId(), partial);
    }
    for (GraphQLFeedback feedback : feedbackHandler.loadNewest(feedbackCacheSize)) {
      if (feedback.id != null) {
        feedbacks.put(feedback.id, feedback);
      }
    }
  }

  /** Keeps the partial, merged with the one held for the same unit, in memory and on disk. */
  public final synchronized FeedUnitPartial put(FeedUnitPartial partial) {
    FeedUnitPartial held = partials.get(partial.getCacheId());
    FeedUnitPartial merged = held == null ? partial : held.merge(partial);
    partials.put(merged.getCacheId(), merged);
    threadUtil.get().assertOnNonUiThread();
    partialHandler.save(merged);
    partialHandler.trim(storyCacheSize);
    return merged;
  }

  public final synchronized FeedUnitPartial get(String cacheId) {
    return cacheId == null ? null : partials.get(cacheId);
  }

  /** The unit with the viewer's state the cache holds for it applied. */
  public final synchronized FeedUnit applyTo(FeedUnit feedUnit) {
    FeedUnitPartial partial = get(feedUnit.getCacheId());
    if (partial == null) {
      return feedUnit;
    }
    if (partial instanceof PremiumVideosFeedUnitPartial
        && feedUnit instanceof GraphQLPremiumVideosFeedUnit) {
      return ((PremiumVideosFeedUnitPartial) partial)
          .applyToPremiumVideosUnit((GraphQLPremiumVideosFeedUnit) feedUnit);
    }
    if (partial instanceof SurveyFeedUnitPartial && feedUnit instanceof GraphQLSurveyFeedUnit) {
      return ((SurveyFeedUnitPartial) partial).applyToSurveyUnit((GraphQLSurveyFeedUnit) feedUnit);
    }
    return partial.applyTo(feedUnit);
  }

  /** Keeps the feedback unless a newer one is held. */
  public final synchronized void putFeedback(GraphQLFeedback feedback) {
    GraphQLFeedback held = feedbacks.get(feedback.id);
    if (held != null && held.getFetchTime() > feedback.getFetchTime()) {
      return;
    }
    feedbacks.put(feedback.id, feedback);
    threadUtil.get().assertOnNonUiThread();
    feedbackHandler.save(feedback);
  }

  public final synchronized GraphQLFeedback getFeedback(String feedbackId) {
    return feedbackId == null ? null : feedbacks.get(feedbackId);
  }

  @Override
  public final synchronized void clearUserData() {
    partials.evictAll();
    feedbacks.evictAll();
    partialHandler.clear();
    feedbackHandler.clear();
  }
}

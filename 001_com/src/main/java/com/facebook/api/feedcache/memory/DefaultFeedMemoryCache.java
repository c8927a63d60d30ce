/*
 * Keeps feed units in memory by delegating to one FeedUnitCache, and uses a FeedStoryMutator to
 * produce changed copies of cached stories and other units. Most edit methods follow one pattern:
 * look a unit up by cache id, check its type, have the mutator build a new unit, then put that
 * unit back. Stories go back with null as the second argument of put; discovery and survey units
 * go back with the sortKey of their existing cache entry. Story reads are wrapped into
 * FetchSingleStoryResult objects that always carry the stale-from-cache freshness and the story's
 * own fetch time. Only addFeedResults, clear and putEntities take the instance lock; the other
 * methods call FeedUnitCache without it.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feed.FetchFeedbackType;
import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.story.FetchSingleStoryResult;
import com.facebook.cache.TrackedLruCache$Factory;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.common.util.StringUtil;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.executor.cache.GraphQLTaggedCache;
import com.facebook.graphql.model.DiscoveryFeedUnit;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.graphql.model.PageReviewSurveyFeedUnit;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

/**
 * In-memory cache for feed data, backed by a {@link FeedUnitCache}.
 */
@ThreadSafe
public class DefaultFeedMemoryCache implements FeedMemoryCache {

  /**
   * Holds every cached unit; all reads and writes in this class go through it.
   */
  private final FeedUnitCache feedUnitCache;

  /**
   * Builds modified copies of cached units; the same instance is also handed to the FeedUnitCache
   * built in the constructor.
   */
  private final FeedStoryMutator feedStoryMutator;

  /**
   * maxSize, the error reporter, the LRU cache factory and the clock are only passed on to
   * FeedUnitCache and are not kept by this class.
   */
  public DefaultFeedMemoryCache(
      int maxSize,
      FeedStoryMutator feedStoryMutator,
      FbErrorReporter errorReporter,
      TrackedLruCache$Factory trackedLruCacheFactory,
      Clock clock) {

    this.feedStoryMutator = feedStoryMutator;
    this.feedUnitCache = new FeedUnitCache(
        maxSize,
        feedStoryMutator,
        errorReporter,
        trackedLruCacheFactory,
        clock);
  }

  /**
   * Adds the feed units of the given result to the feed cache.
   */
  @Override
  public synchronized final void addFeedResults(FetchFeedResult fetchFeedResult) {
    // A result with no edge list adds nothing instead of failing.
    if (fetchFeedResult.getFeedUnitEdges() != null) {
      for (FeedUnitEdge edge : fetchFeedResult.getFeedUnitEdges()) {
        // Each unit is stored together with the sort key of the edge that carried it.
        feedUnitCache.put(edge.getFeedUnit(), edge.getSortKey());
      }
    }
  }

  /**
   * Returns the list FeedUnitCache builds for changes after modifiedSince; nothing is copied or
   * filtered here.
   */
  @Override
  public final ArrayList<FeedUpdate> getFeedUpdates(long modifiedSince) {
    return feedUnitCache.getUpdatesSince(modifiedSince);
  }

  /**
   * Shared by all three story lookups, so each of them reports the same freshness.
   */
  private static DataFreshnessResult getStaleFreshness() {
    // Results from this cache are always reported as stale.
    return DataFreshnessResult.FROM_CACHE_STALE;
  }

  /**
   * A missing story maps to null rather than a result, so callers of the story lookups must handle
   * null; a found story keeps its own fetch time rather than the current time.
   */
  private static FetchSingleStoryResult toStoryResult(GraphQLStory story) {
    if (story == null) {
      return null;
    }
    return new FetchSingleStoryResult(
        story,
        getStaleFreshness(),
        story.getFetchTimeMs());
  }

  /**
   * Get a story from the feed cache.
   */
  @Override
  public final FetchSingleStoryResult getStory(String feedStoryId) {
    // Uses FeedUnitCache.getStory, while getStoredStory below uses getStoredStory; both results
    // are wrapped the same way.
    return toStoryResult(feedUnitCache.getStory(feedStoryId));
  }

  @Override
  public final FetchSingleStoryResult getStoredStory(String feedStoryId) {
    return toStoryResult(feedUnitCache.getStoredStory(feedStoryId));
  }

  /**
   * Returns the feed unit with the given id if it is a story, else null.
   */
  @Override
  public final FetchSingleStoryResult getFeedUnitAsStory(String unitId) {
    // A null unitId throws NullPointerException here, before any lookup.
    FeedUnit unit = feedUnitCache.get(Preconditions.checkNotNull(unitId));

    // Covers both a missing unit and a unit of another type, such as a discovery unit, so a null
    // return does not say which case happened.
    if (!(unit instanceof GraphQLStory)) {
      return null;
    }

    return toStoryResult((GraphQLStory) unit);
  }

  /**
   * Stores the story of the given result in the feed cache.
   */
  @Override
  public final void putStory(
      FetchSingleStoryResult result,
      String feedType,
      FetchFeedbackType type) {

    // Both checks throw before anything is stored; feedType becomes the second argument of put.
    Preconditions.checkNotNull(result.story);
    Preconditions.checkNotNull(result.story.cacheId);
    feedUnitCache.put(result.story, feedType);
  }

  /**
   * Stores a feedback in the cache. Feedbacks without an id are ignored.
   */
  @Override
  public final void putFeedback(GraphQLFeedback feedback) {
    // do nothing if the feedback is null, or if it does not have an ID.
    if (feedback == null || feedback.id == null) {
      return;
    }
    feedUnitCache.putFeedback(feedback);
  }

  /**
   * Passes the visitor to the tagged cache for the given tag.
   */
  @Override
  public final void visitTaggedCache(
      String tagName,
      GraphQLTaggedCache.GraphQLTaggedCacheVisitor visitor) {
    // The visitor runs against whatever FeedUnitCache keeps under tagName.
    feedUnitCache.visitTaggedCache(tagName, visitor);
  }

  /**
   * Updates the story when the page flag of its action link differs from {@code p}.
   */
  @Override
  public final void setStoryPageFlag(String storyId, boolean p) {
    Preconditions.checkNotNull(storyId);
    // The cast expects storyId to name a story; an unknown id returns without changes.
    GraphQLStory story = (GraphQLStory) feedUnitCache.get(storyId);
    if (story == null) {
      return;
    }
    GraphQLStoryActionLink actionLink = story.getActionLink();
    // Only a mismatch causes a write: if the action link's page flag already equals p, the cache
    // is left as it is; otherwise the story returned by the mutator replaces the cached one.
    if (actionLink.page.getFlag() != p) {
      story = feedStoryMutator.togglePageFlag(story, actionLink)
          .getStory();
      feedUnitCache.put(story, null);
    }
  }

  @Override
  public final void setVisibilityAt(
      String feedUnitId,
      HideableUnit$StoryVisibility visibility,
      int maxStories) {
    feedUnitCache.setVisibilityAt(feedUnitId, visibility, maxStories);
  }

  @Override
  public final void setVisibility(
      String storyId,
      HideableUnit$StoryVisibility visibility) {
    // Same FeedUnitCache call as setVisibilityAt, with 0 in place of maxStories.
    feedUnitCache.setVisibility(storyId, visibility, 0);
  }

  @Override
  public final ImmutableList<String> getRelatedIds(
      String id) {
    return feedUnitCache.getRelatedIds(id);
  }

  @Override
  public final void addNegativeFeedbackAction(
      String id,
      GraphQLNegativeFeedbackAction action) {
    feedUnitCache.addNegativeFeedbackAction(id, action);
  }

  @Override
  public final void setPrivacyScope(
      String id,
      GraphQLPrivacyScope privacyScope) {
    feedUnitCache.setPrivacyScope(id, privacyScope);
  }

  /**
   * cacheId may be null, as the annotation allows, and is passed on unchanged.
   */
  @Override
  public final void remove(@Nullable String cacheId) {
    feedUnitCache.remove(cacheId);
  }

  @Override
  public final void updateCount(
      String cacheId,
      int count) {
    feedUnitCache.updateCount(cacheId, count);
  }

  @Override
  public final void setBooleanFlag(
      String cacheId,
      boolean value) {
    feedUnitCache.setBooleanFlag(cacheId, value);
  }

  @Override
  public final void setOtherFlag(
      String cacheId,
      boolean value) {
    feedUnitCache.setOtherFlag(cacheId, value);
  }

  @Override
  public final void applyBooleanMutation(
      String id,
      String fieldName,
      boolean value) {
    // Null or empty ids return at once, before any cache lookup.
    if (StringUtil.isNullOrEmpty(id)) {
      return;
    }
    FeedUnit feedUnit = feedUnitCache.get(id);
    if (feedUnit == null) {
      return;
    }
    // Stories and discovery units are handled; any other unit type is left as it is.
    if (feedUnit instanceof GraphQLStory) {
      GraphQLStory story = feedStoryMutator.setFlag((GraphQLStory) feedUnit, value);
      // The flagged story is rebuilt by the mutator before it goes back into the cache.
      GraphQLStory mutatedStory = feedStoryMutator.rebuild(story);
      feedUnitCache.put(mutatedStory, null);
    } else if (feedUnit instanceof DiscoveryFeedUnit) {
      DiscoveryFeedUnit discoveryFeedUnit = feedStoryMutator.setDiscoveryFlag(
          (DiscoveryFeedUnit) feedUnit, fieldName, value);
      // getEntry is evaluated before put runs, so the sort key comes from the entry being replaced
      // and the unit keeps it.
      feedUnitCache.put(discoveryFeedUnit,
          feedUnitCache.getEntry(discoveryFeedUnit.getCacheId()).sortKey);
    }
  }

  @Override
  public final void updateSurveyUnit(String cacheId, int blueReviewStars) {
    Preconditions.checkNotNull(cacheId);

    // The cast expects cacheId to name a survey unit; a missing unit skips the update.
    PageReviewSurveyFeedUnit feedUnit =
        (PageReviewSurveyFeedUnit) feedUnitCache.get(cacheId);
    if (feedUnit != null) {
      PageReviewSurveyFeedUnit newFeedUnit = feedStoryMutator.setReviewStars(feedUnit, blueReviewStars);
      // The existing entry's sortKey is read before put replaces it, so the new unit keeps the
      // same sort key.
      feedUnitCache.put(newFeedUnit, feedUnitCache.getEntry(cacheId).sortKey);
    }
  }

  @Override
  public final void updateTimelineAppCollection(
      String cacheId,
      String appSectionId,
      String appCollectionId,
      UpdateTimelineAppCollectionParams.Action action) {
    Preconditions.checkNotNull(cacheId);

    FeedUnit feedUnit = feedUnitCache.get(cacheId);
    // Units that are not stories, including a missing unit, are ignored.
    if (feedUnit instanceof GraphQLStory) {
      GraphQLStory newStory = feedStoryMutator.updateTimelineAppCollection(
          (GraphQLStory) feedUnit,
          appSectionId,
          appCollectionId,
          action);
      feedUnitCache.put(newStory, null);
    }
  }

  @Override
  public final void updateStoryWithFlag(
      String cacheId,
      String fieldName,
      boolean value) {
    Preconditions.checkNotNull(cacheId);

    FeedUnit feedUnit = feedUnitCache.get(cacheId);
    if (feedUnit instanceof GraphQLStory) {
      // fieldName and value go to the mutator together; non-story units, including a missing one,
      // are left as they are.
      GraphQLStory newStory = feedStoryMutator.setStoryFlag(
          (GraphQLStory) feedUnit,
          fieldName,
          value);
      feedUnitCache.put(newStory, null);
    }
  }

  @Override
  public final void updateSurveyUnitPrivacy(
      String cacheId,
      String storyId,
      int position,
      String description,
      GraphQLPrivacyOption privacyOption,
      Long versionId) {
    Preconditions.checkNotNull(cacheId);

    PageReviewSurveyFeedUnit feedUnit =
        (PageReviewSurveyFeedUnit) feedUnitCache.get(cacheId);
    if (feedUnit != null) {
      PageReviewSurveyFeedUnit newFeedUnit = feedStoryMutator.updateSurveyPrivacy(
          feedUnit, storyId, position, description, privacyOption, versionId.longValue());
      feedUnitCache.put(newFeedUnit, feedUnitCache.getEntry(cacheId).sortKey);
    }
  }

  /**
   * Clears the cache.
   */
  @Override
  public final synchronized void clear() {
    // Holds the instance lock, so it cannot run during addFeedResults or putEntities.
    feedUnitCache.clear();
  }

  @Override
  public final synchronized void putEntities(String cacheId, GraphQLTextWithEntities entities) {
    // Takes the same lock as addFeedResults and clear.
    feedUnitCache.putEntities(cacheId, entities);
  }

  @Override
  public final void updateFeedUnit(String cacheId, @Nullable FeedUnit newFeedUnit) {
    Preconditions.checkNotNull(cacheId);
    FeedUnit feedUnit = feedUnitCache.get(cacheId);
    // newFeedUnit may be null and goes to the mutator as given; only a cached story is updated.
    if (feedUnit instanceof GraphQLStory) {
      GraphQLStory newStory = feedStoryMutator.attachFeedUnit(
          (GraphQLStory) feedUnit,
          newFeedUnit);
      feedUnitCache.put(newStory, null);
    }
  }
}

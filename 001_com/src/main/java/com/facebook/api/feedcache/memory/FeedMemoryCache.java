/*
 * Defines the in-memory feed cache: writes that add whole feed results, single stories and
 * feedbacks, edits that change one cached unit found by its id, and reads that return updates
 * since a time or a single story. How unknown ids and other unit types are treated is left to
 * implementations; DefaultFeedMemoryCache ignores edits on unknown ids and returns null from story
 * reads that find nothing.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feed.FetchFeedbackType;
import com.facebook.api.story.FetchSingleStoryResult;
import com.facebook.graphql.executor.cache.GraphQLTaggedCache;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.GraphQLPrivacyOption;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.story.UpdateTimelineAppCollectionParams;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;

import javax.annotation.Nullable;

public interface FeedMemoryCache {
  /**
   * FeedMemoryCacheCleaner calls this when user data is cleared.
   */
  void clear();
  void setOtherFlag(String id, boolean other);
  void setBooleanFlag(String id, boolean bool);
  void updateCount(String id, int count);
  void remove(String cacheId);
  void setPrivacyScope(String id, GraphQLPrivacyScope privacy);
  void setVisibilityAt(String id, HideableUnit$StoryVisibility visibility, int pos);
  /**
   * DefaultFeedMemoryCache uses the second argument as a field name, and only for discovery units.
   */
  void applyBooleanMutation(String id, String gql_id, boolean isCollapsible);
  void updateSurveyUnit(String cacheId, int blueReviewStars);
  void addFeedResults(FetchFeedResult feedResult);
  void putStory(FetchSingleStoryResult story, String key, FetchFeedbackType feedbackType);
  void putFeedback(GraphQLFeedback feedback);
  /**
   * updater may be null; DefaultFeedMemoryCache passes it on to its mutator.
   */
  void updateFeedUnit(String feedUnitId, @Nullable FeedUnit updater);
  void visitTaggedCache(String id, GraphQLTaggedCache.GraphQLTaggedCacheVisitor visitor);
  void setVisibility(String id, HideableUnit$StoryVisibility visibility);
  void addNegativeFeedbackAction(String id, GraphQLNegativeFeedbackAction action);
  void putEntities(String id, GraphQLTextWithEntities entity);
  void updateSurveyUnitPrivacy(
      String id,
      String entityId,
      int position,
      String optionInfoText,
      GraphQLPrivacyOption optionDraft,
      Long versionId);
  void updateTimelineAppCollection(
      String id,
      String type,
      String appCollectionId,
      UpdateTimelineAppCollectionParams.Action action);
  void setStoryPageFlag(String storyId, boolean p);
  void updateStoryWithFlag(String cacheId, String fieldName, boolean value);
  ImmutableList<String> getRelatedIds(String cacheId);

  /**
   * modifiedSince is passed straight through to FeedUnitCache.getUpdatesSince by
   * DefaultFeedMemoryCache.
   */
  ArrayList<FeedUpdate> getFeedUpdates(long modifiedSince);
  FetchSingleStoryResult getStory(String feedStoryId);
  /**
   * Returns null when the unit is missing or is not a story.
   */
  FetchSingleStoryResult getFeedUnitAsStory(String unitId);
  FetchSingleStoryResult getStoredStory(String feedStoryId);
}

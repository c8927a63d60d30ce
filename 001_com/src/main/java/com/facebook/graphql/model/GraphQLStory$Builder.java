/*
 * Collects every field of a story, then build() hands itself to the GraphQLStory constructor,
 * which copies each field across and points each attachment back at the new story. from() starts
 * from an existing story. It copies the server fields directly and reads the story's private
 * app-side state (fetch time, visibility, visibility code, offline config, publish state) through
 * its getters. The setters then override single fields and return the builder so calls chain. The
 * parent story and the cached spannables are not copied, so a rebuilt story starts without them.
 */
package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.google.common.collect.ImmutableList;

/**
 * Builds a story, starting empty or from another story (whose app-side state it carries over).
 */
public class GraphQLStory$Builder {
  String id;
  String cacheId;
  String legacyApiStoryId;
  long creationTime;
  String urlString;
  GraphQLTextWithEntities title;
  GraphQLTextWithEntities message;
  GraphQLTextWithEntities suffix;
  ImmutableList<GraphQLActor> actors;
  GraphQLProfile to;
  GraphQLActor via;
  String tracking;
  GraphQLPrivacyScope privacyScope;
  String hideableToken;
  GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;
  boolean canViewerDelete;
  boolean canViewerEdit;
  GraphQLPlace implicitPlace;
  GraphQLPlace explicitPlace;
  ImmutableList<GraphQLStoryAttachment> attachments;
  ImmutableList<GraphQLStoryActionLink> actionLinks;
  GraphQLFeedback feedback;
  GraphQLStory attachedStory;
  /**
   * Defaults to an empty connection (count 0), so getSubstoriesCount on a story built without
   * substories falls back to substoryCount instead of meeting null.
   */
  GraphQLSubstoriesConnection substories = new GraphQLSubstoriesConnection();
  int substoryCount;
  GraphQLStorySeenState seenState;
  GraphQLEntity shareable;
  String debugInfo;
  /**
   * -1 marks a fetch time that was never set; the no-arg GraphQLStory constructor starts from
   * these defaults too, so a story read from JSON without fetchTimeMs keeps -1.
   */
  long fetchTimeMs = -1;
  /**
   * Empty rather than null, so getChildStories on a fresh story returns an empty list.
   */
  ImmutableList<GraphQLStory> childStories = ImmutableList.of();
  HideableUnit$StoryVisibility visibility = HideableUnit$StoryVisibility.VISIBLE;
  int visibilityCode;
  GraphQLNegativeFeedbackAction negativeFeedbackAction;
  long timestamp;
  OfflinePostConfig offlinePostConfig;
  FeedUnit attachedFeedUnit;
  /**
   * NONE keeps isPublishPending false; only POSTING makes it true.
   */
  FeedOptimisticPublishState publishState = FeedOptimisticPublishState.NONE;
  GraphQLApplication application;
  String externalLinkUrl;
  int editHistoryCount;

  /**
   * Copies references, not contents: lists, attachments and nested objects are shared with the
   * source story. The story constructor calls setStory on each attachment, so building from this
   * builder re-points those shared attachments at the new story, and getStory on them no longer
   * returns the source.
   */
  public static GraphQLStory$Builder from(GraphQLStory story) {
    GraphQLStory$Builder builder = new GraphQLStory$Builder();
    builder.id = story.id;
    builder.cacheId = story.cacheId;
    builder.legacyApiStoryId = story.legacyApiStoryId;
    builder.creationTime = story.creationTime;
    builder.urlString = story.urlString;
    builder.title = story.title;
    builder.message = story.message;
    builder.suffix = story.suffix;
    builder.actors = story.actors;
    builder.to = story.to;
    builder.via = story.via;
    builder.tracking = story.tracking;
    builder.privacyScope = story.privacyScope;
    builder.hideableToken = story.hideableToken;
    builder.negativeFeedbackActions = story.negativeFeedbackActions;
    builder.canViewerDelete = story.canViewerDelete;
    builder.canViewerEdit = story.canViewerEdit;
    builder.implicitPlace = story.implicitPlace;
    builder.explicitPlace = story.explicitPlace;
    builder.attachments = story.attachments;
    builder.actionLinks = story.actionLinks;
    builder.feedback = story.feedback;
    builder.attachedStory = story.attachedStory;
    builder.substories = story.substories;
    builder.substoryCount = story.substoryCount;
    builder.seenState = story.seenState;
    builder.shareable = story.shareable;
    builder.debugInfo = story.debugInfo;
    // Read through getters because these fields are private in GraphQLStory. visibilityCode holds
    // both the updateVisibility position and the rank, so it carries whichever was written last.
    builder.fetchTimeMs = story.getFetchTimeMs();
    builder.childStories = story.childStories;
    builder.visibility = story.getVisibility();
    builder.visibilityCode = story.getVisibilityCode();
    builder.negativeFeedbackAction = story.negativeFeedbackAction;
    builder.timestamp = story.timestamp;
    builder.offlinePostConfig = story.getOfflinePostConfig();
    builder.attachedFeedUnit = story.attachedFeedUnit;
    builder.publishState = story.getPublishState();
    builder.application = story.application;
    builder.externalLinkUrl = story.externalLinkUrl;
    builder.editHistoryCount = story.editHistoryCount;
    return builder;
  }

  public final GraphQLStory$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final GraphQLStory$Builder setCacheId(String cacheId) {
    this.cacheId = cacheId;
    return this;
  }

  public final GraphQLStory$Builder setCreationTime(long creationTime) {
    this.creationTime = creationTime;
    return this;
  }

  public final GraphQLStory$Builder setTitle(GraphQLTextWithEntities title) {
    this.title = title;
    return this;
  }

  public final GraphQLStory$Builder setMessage(GraphQLTextWithEntities message) {
    this.message = message;
    return this;
  }

  public final GraphQLStory$Builder setCanViewerDelete(boolean canViewerDelete) {
    this.canViewerDelete = canViewerDelete;
    return this;
  }

  public final GraphQLStory$Builder setCanViewerEdit(boolean canViewerEdit) {
    this.canViewerEdit = canViewerEdit;
    return this;
  }

  public final GraphQLStory$Builder setExplicitPlace(GraphQLPlace explicitPlace) {
    this.explicitPlace = explicitPlace;
    return this;
  }

  public final GraphQLStory$Builder setActionLinks(
      ImmutableList<GraphQLStoryActionLink> actionLinks) {
    this.actionLinks = actionLinks;
    return this;
  }

  public final GraphQLStory$Builder setAttachedFeedUnit(FeedUnit attachedFeedUnit) {
    this.attachedFeedUnit = attachedFeedUnit;
    return this;
  }

  public final GraphQLStory$Builder setFeedback(GraphQLFeedback feedback) {
    this.feedback = feedback;
    return this;
  }

  public final GraphQLStory$Builder setAttachedStory(GraphQLStory attachedStory) {
    this.attachedStory = attachedStory;
    return this;
  }

  public final GraphQLStory$Builder setSubstories(GraphQLSubstoriesConnection substories) {
    this.substories = substories;
    return this;
  }

  public final GraphQLStory$Builder setChildStories(ImmutableList<GraphQLStory> childStories) {
    this.childStories = childStories;
    return this;
  }

  public final GraphQLStory$Builder setPrivacyScope(GraphQLPrivacyScope privacyScope) {
    this.privacyScope = privacyScope;
    return this;
  }

  public final GraphQLStory$Builder setVisibility(HideableUnit$StoryVisibility visibility) {
    this.visibility = visibility;
    return this;
  }

  public final GraphQLStory$Builder setVisibilityCode(int visibilityCode) {
    this.visibilityCode = visibilityCode;
    return this;
  }

  public final GraphQLStory$Builder setNegativeFeedbackAction(
      GraphQLNegativeFeedbackAction negativeFeedbackAction) {
    this.negativeFeedbackAction = negativeFeedbackAction;
    return this;
  }

  public final GraphQLStory$Builder setSeenState(GraphQLStorySeenState seenState) {
    this.seenState = seenState;
    return this;
  }

  public final GraphQLStory$Builder setTimestamp(long timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  public final GraphQLStory$Builder setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  /**
   * Each call makes a new story from the builder's current fields, so one builder can produce
   * several stories. All of them share the same attachment objects, which end up pointing at the
   * last story built.
   */
  public final GraphQLStory build() {
    return new GraphQLStory(this);
  }
}

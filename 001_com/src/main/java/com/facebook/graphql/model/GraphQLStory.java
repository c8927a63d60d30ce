/*
 * Holds one feed story as the server sends it, plus app-side state kept next to it. Jackson reads
 * it by calling the no-arg constructor, which fills every field from GraphQLStory$Builder
 * defaults, then overwrites the fields named by @JsonProperty; auto-detection is off, so no other
 * member is read or written. Code builds or changes stories through the builder, whose constructor
 * path copies each field and links each attachment back to the story. Mutable app state (fetch
 * time, visibility and its code, negative feedback action, parent story, offline config, publish
 * state, rendered spannables) is changed in place by the feed interfaces' setters. Parcelling goes
 * through JsonParcels, so only the JSON fields travel.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.Spannable;

import com.facebook.graphql.enums.GraphQLObjectType$ObjectType;
import com.facebook.graphql.enums.GraphQLObjectType;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonManagedReference;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.common.collect.ImmutableList;

/**
 * A story of a feed (Story {id,cache_id,legacy_api_story_id,creation_time,title,message,actors,
 * feedback,attachments,attached_story,substories,...}). Its JSON fields are final; changes go
 * through {@link GraphQLStory$Builder}. What the app keeps beside the server's data (the parent
 * story, the viewer's hiding, a pending post's state) is not part of the JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(using = JsonDeserializer.None.class)
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GraphQLStory implements NegativeFeedbackActionsUnit, OptimisticEntity {
  /**
   * Pairs with writeToParcel, which stores the JSON form, so fields outside the JSON, such as
   * visibility, child stories, parent story, publish state and the spannables, are not in the
   * parcel.
   */
  public static final Parcelable.Creator<GraphQLStory> CREATOR =
      new Parcelable.Creator<GraphQLStory>() {
        @Override
        public GraphQLStory createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLStory.class);
        }

        @Override
        public GraphQLStory[] newArray(int size) {
          return new GraphQLStory[size];
        }
      };

  /**
   * The constructor sets this to the Story type before any JSON is read.
   */
  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("id")
  public final String id;

  @JsonProperty("cache_id")
  public final String cacheId;

  @JsonProperty("legacy_api_story_id")
  public final String legacyApiStoryId;

  @JsonProperty("creation_time")
  public final long creationTime;

  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("title")
  public final GraphQLTextWithEntities title;

  @JsonProperty("message")
  public final GraphQLTextWithEntities message;

  @JsonProperty("suffix")
  public final GraphQLTextWithEntities suffix;

  @JsonProperty("actors")
  public final ImmutableList<GraphQLActor> actors;

  @JsonProperty("to")
  public final GraphQLProfile to;

  @JsonProperty("via")
  public final GraphQLActor via;

  @JsonProperty("tracking")
  public final String tracking;

  @JsonProperty("privacy_scope")
  public final GraphQLPrivacyScope privacyScope;

  @JsonProperty("hideable_token")
  public final String hideableToken;

  @JsonProperty("negative_feedback_actions")
  public final GraphQLNegativeFeedbackActionsConnection negativeFeedbackActions;

  @JsonProperty("can_viewer_delete")
  public final boolean canViewerDelete;

  @JsonProperty("can_viewer_edit")
  public final boolean canViewerEdit;

  @JsonProperty("implicit_place")
  public final GraphQLPlace implicitPlace;

  @JsonProperty("explicit_place")
  public final GraphQLPlace explicitPlace;

  /**
   * The managed side of the pair with GraphQLStoryAttachment.story: when Jackson reads a story it
   * sets each attachment's back reference to this story, the same link the constructor's loop
   * makes for built stories.
   */
  @JsonProperty("attachments")
  @JsonManagedReference
  public final ImmutableList<GraphQLStoryAttachment> attachments;

  @JsonProperty("action_links")
  public final ImmutableList<GraphQLStoryActionLink> actionLinks;

  @JsonProperty("feedback")
  public final GraphQLFeedback feedback;

  @JsonProperty("attached_story")
  public final GraphQLStory attachedStory;

  @JsonProperty("substories")
  public final GraphQLSubstoriesConnection substories;

  @JsonProperty("substory_count")
  public final int substoryCount;

  @JsonProperty("seen_state")
  public final GraphQLStorySeenState seenState;

  @JsonProperty("shareable")
  public final GraphQLEntity shareable;

  @JsonProperty("debug_info")
  public final String debugInfo;

  /**
   * Not final, since setFetchTimeMs and updateVisibility change it after construction; unlike the
   * other app-side fields it is a JSON property and so survives parcelling.
   */
  @JsonProperty("fetchTimeMs")
  long fetchTimeMs;

  /** The stories gathered under this one in the app (not a server field). */
  final ImmutableList<GraphQLStory> childStories;

  private HideableUnit$StoryVisibility visibility;
  /**
   * One field serves two roles: it is the position passed to updateVisibility, and it is the value
   * read and written by getRank and setRank, so each overwrites the other.
   */
  private int visibilityCode;
  GraphQLNegativeFeedbackAction negativeFeedbackAction;
  final long timestamp;

  /** A feed unit shown with the story in the app (e.g. suggestions after it); not a server field. */
  final FeedUnit attachedFeedUnit;

  /**
   * Null until setParentStory is called; getParentFeedUnit returns it.
   */
  public GraphQLStory parentStory;
  private OfflinePostConfig offlinePostConfig;
  private FeedOptimisticPublishState publishState = FeedOptimisticPublishState.NONE;

  /**
   * Used by Jackson: starting from a default builder gives the fields their builder defaults
   * (fetch time -1, empty child stories and substories, VISIBLE, NONE) before the JSON fills them.
   */
  public GraphQLStory() {
    this(new GraphQLStory$Builder());
  }

  GraphQLStory(GraphQLStory$Builder builder) {
    this.objectType = new GraphQLObjectType(GraphQLObjectType$ObjectType.Story);
    this.id = builder.id;
    this.cacheId = builder.cacheId;
    this.legacyApiStoryId = builder.legacyApiStoryId;
    this.creationTime = builder.creationTime;
    this.urlString = builder.urlString;
    this.title = builder.title;
    this.message = builder.message;
    this.suffix = builder.suffix;
    this.actors = builder.actors;
    this.to = builder.to;
    this.via = builder.via;
    this.tracking = builder.tracking;
    this.privacyScope = builder.privacyScope;
    this.hideableToken = builder.hideableToken;
    this.negativeFeedbackActions = builder.negativeFeedbackActions;
    this.canViewerDelete = builder.canViewerDelete;
    this.canViewerEdit = builder.canViewerEdit;
    this.implicitPlace = builder.implicitPlace;
    this.explicitPlace = builder.explicitPlace;
    this.attachments = builder.attachments;
    this.actionLinks = builder.actionLinks;
    this.feedback = builder.feedback;
    this.attachedStory = builder.attachedStory;
    this.substories = builder.substories;
    this.substoryCount = builder.substoryCount;
    this.seenState = builder.seenState;
    this.shareable = builder.shareable;
    this.debugInfo = builder.debugInfo;
    this.fetchTimeMs = builder.fetchTimeMs;
    this.childStories = builder.childStories;
    this.visibility = builder.visibility;
    this.visibilityCode = builder.visibilityCode;
    this.negativeFeedbackAction = builder.negativeFeedbackAction;
    this.timestamp = builder.timestamp;
    this.attachedFeedUnit = builder.attachedFeedUnit;
    this.offlinePostConfig = builder.offlinePostConfig;
    this.publishState = builder.publishState;
    this.application = builder.application;
    this.externalLinkUrl = builder.externalLinkUrl;
    this.editHistoryCount = builder.editHistoryCount;
    // Runs after all fields are set, so each attachment points at a fully built story; null
    // attachments link nothing. When Jackson uses the no-arg constructor the list is still null
    // here, so for JSON-read stories the link comes from the back reference instead.
    if (attachments != null) {
      for (GraphQLStoryAttachment attachment : attachments) {
        attachment.setStory(this);
      }
    }
  }

  @Override
  public final GraphQLObjectType getType() {
    return objectType;
  }

  @Override
  public final long getFetchTimeMs() {
    return fetchTimeMs;
  }

  @Override
  public final void setFetchTimeMs(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
  }

  @Override
  public final String getCacheId() {
    return cacheId;
  }

  @Override
  public final String getDebugInfo() {
    return debugInfo;
  }

  @Override
  public final String getHideableToken() {
    return hideableToken;
  }

  @Override
  public final HideableUnit$StoryVisibility getVisibility() {
    return visibility;
  }

  public final int getVisibilityCode() {
    return visibilityCode;
  }

  /**
   * The third argument lands in visibilityCode, the same field getRank returns, so updating
   * visibility also changes the rank.
   */
  @Override
  public final void updateVisibility(
      long fetchTimeMs, HideableUnit$StoryVisibility visibility, int position) {
    this.fetchTimeMs = fetchTimeMs;
    this.visibility = visibility;
    this.visibilityCode = position;
  }

  public final String getId() {
    return id;
  }

  /** What sharing the story shares (the story itself or what it is about). */
  public final GraphQLEntity getShareable() {
    return shareable;
  }

  /** The unit the story is shown within: its parent story, if it has one. */
  public final FeedUnit getParentFeedUnit() {
    return parentStory;
  }

  public final GraphQLFeedback getFeedback() {
    return feedback;
  }

  public final GraphQLStoryActionLink getActionLink() {
    // First action link, or null when the list is null or empty.
    return actionLinks == null || actionLinks.isEmpty() ? null : actionLinks.get(0);
  }

  /** The first actor, the one the story is told about. */
  public final GraphQLActor getPrimaryActor() {
    return actors == null || actors.isEmpty() ? null : actors.get(0);
  }

  public final ImmutableList<GraphQLStory> getChildStories() {
    return childStories;
  }

  public final GraphQLSubstoriesConnection getSubstories() {
    return substories;
  }

  public final int getSubstoriesCount() {
    // Prefers the connection's count and falls back to substoryCount when the connection is null
    // or counts zero. A connection of 3 nodes gives 3; the default empty connection with
    // substoryCount 5 gives 5.
    return substories == null || substories.count == 0 ? substoryCount : substories.count;
  }

  /**
   * Only records the link that getParentFeedUnit returns; the parent's child stories are not
   * touched.
   */
  public final void setParentStory(GraphQLStory parentStory) {
    this.parentStory = parentStory;
  }

  public final FeedUnit getAttachedFeedUnit() {
    return attachedFeedUnit;
  }

  public final GraphQLNegativeFeedbackAction getNegativeFeedbackAction() {
    return negativeFeedbackAction;
  }

  @Override
  public final GraphQLNegativeFeedbackActionsConnection getNegativeFeedbackActions() {
    return negativeFeedbackActions;
  }

  @Override
  public final void setNegativeFeedbackAction(GraphQLNegativeFeedbackAction action) {
    this.negativeFeedbackAction = action;
  }

  /**
   * Always null for a story.
   */
  @Override
  public final String getFeedbackToken() {
    return null;
  }

  public final String getTracking() {
    return tracking;
  }

  /** True when the first attachment's media is a photo. */
  public final boolean isPhotoPost() {
    return firstMediaType() == GraphQLObjectType$ObjectType.Photo;
  }

  /** True when the first attachment's media is a video. */
  public final boolean isVideoPost() {
    return firstMediaType() == GraphQLObjectType$ObjectType.Video;
  }

  /**
   * Looks only at the first attachment. It returns null when there are no attachments, the first
   * has no media, or its media has no type, and then isPhotoPost and isVideoPost are both false.
   * For attachments [link, photo] both are false, even though getPhotos finds one photo.
   */
  private GraphQLObjectType$ObjectType firstMediaType() {
    if (attachments == null || attachments.isEmpty() || !attachments.get(0).hasMedia()
        || attachments.get(0).getMedia().objectType == null) {
      return null;
    }
    return attachments.get(0).getMedia().objectType.getType();
  }

  @Override
  public final OfflinePostConfig getOfflinePostConfig() {
    return offlinePostConfig;
  }

  public final void setOfflinePostConfig(OfflinePostConfig offlinePostConfig) {
    this.offlinePostConfig = offlinePostConfig;
  }

  @Override
  public final FeedOptimisticPublishState getPublishState() {
    return publishState;
  }

  @Override
  public final boolean isPublishPending() {
    // Only POSTING counts as pending; NONE, the default, and any other state do not.
    return publishState == FeedOptimisticPublishState.POSTING;
  }

  @Override
  public final void setPublishState(FeedOptimisticPublishState publishState) {
    this.publishState = publishState;
  }

  @Override
  public final void setVisibility(HideableUnit$StoryVisibility visibility) {
    this.visibility = visibility;
  }

  @Override
  public final int getRank() {
    return visibilityCode;
  }

  @Override
  public final void setRank(int rank) {
    this.visibilityCode = rank;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    JsonParcels.write(this, out);
  }

  /** The app the story was posted through ("via"), if the server names one. */
  @JsonProperty("application")
  public GraphQLApplication application;

  /** The web address the app's name links to in the story's info line. */
  @JsonProperty("external_url")
  public String externalLinkUrl;

  /** How many earlier versions the story's edit history holds. */
  @JsonProperty("edit_history_count")
  public int editHistoryCount;

  /**
   * Callers cache the rendered title, message, truncated message and info line here. These start
   * null, are excluded from JSON and are not copied by GraphQLStory$Builder.
   */
  @JsonIgnore
  private Spannable titleSpannable;

  @JsonIgnore
  private Spannable messageSpannable;

  @JsonIgnore
  private Spannable truncatedMessageSpannable;

  @JsonIgnore
  private Spannable infoSpannable;

  public final Spannable getTitleSpannable() {
    return titleSpannable;
  }

  public final void setTitleSpannable(Spannable titleSpannable) {
    this.titleSpannable = titleSpannable;
  }

  public final Spannable getMessageSpannable() {
    return messageSpannable;
  }

  public final void setMessageSpannable(Spannable messageSpannable) {
    this.messageSpannable = messageSpannable;
  }

  public final Spannable getTruncatedMessageSpannable() {
    return truncatedMessageSpannable;
  }

  public final void setTruncatedMessageSpannable(Spannable truncatedMessageSpannable) {
    this.truncatedMessageSpannable = truncatedMessageSpannable;
  }

  public final Spannable getInfoSpannable() {
    return infoSpannable;
  }

  public final void setInfoSpannable(Spannable infoSpannable) {
    this.infoSpannable = infoSpannable;
  }

  /** The info line (time, app, place) is shown for every story: the server sends no flag hiding it. */
  public final boolean shouldHideInfo() {
    return false;
  }

  /** A story with substories shows their info lines, not its own. */
  public final boolean shouldShowInfoForSubstories() {
    return false;
  }

  /**
   * Both return false unconditionally, so these checks never hide the app name or the implicit
   * place.
   */
  public final boolean shouldHideApplication() {
    return false;
  }

  public final boolean shouldHideImplicitPlace() {
    return false;
  }

  /**
   * False: no view fills a leading time slot of the info line; its time closes the line where the
   * story has one ({@link #hasDisplayTime}).
   */
  public final boolean shouldShowTime() {
    return false;
  }

  /**
   * A creation time of zero (the builder default) or below means the story has no time to show.
   */
  public final boolean hasDisplayTime() {
    return creationTime > 0;
  }

  /** The story's creation time, in seconds. */
  public final long getDisplayTime() {
    return creationTime;
  }

  public final String getExternalLinkUrl() {
    return externalLinkUrl;
  }

  public final boolean hasEditHistory() {
    // True from one earlier version on; the default 0 means no history.
    return editHistoryCount > 0;
  }

  /** The photos of the story's attachments, in their order. */
  public final ImmutableList<GraphQLMedia> getPhotos() {
    // Unlike isPhotoPost, this checks every attachment and skips those without media or whose
    // media is untyped or not a photo. With no attachments it returns an empty list, not null.
    ImmutableList.Builder<GraphQLMedia> photos = ImmutableList.builder();
    if (attachments != null) {
      for (GraphQLStoryAttachment attachment : attachments) {
        if (attachment.hasMedia() && attachment.getMedia().objectType != null
            && attachment.getMedia().objectType.getType() == GraphQLObjectType$ObjectType.Photo) {
          photos.add(attachment.getMedia());
        }
      }
    }
    return photos.build();
  }
}

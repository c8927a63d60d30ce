/*
 * Immutable record of likes, comments and viewer permissions for one piece of content, plus the
 * time it was fetched. Jackson's auto-detection is turned off, so only members marked JsonProperty
 * are read or written, and derived getters such as getCommentCount never reach the JSON. Every
 * instance is built from a GraphQLFeedback$Builder, including the one Jackson starts from, and
 * parcelling goes through JsonParcels.
 */
package com.facebook.graphql.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.graphql.modelutil.JsonParcels;
import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What viewers say about a piece of content (Feedback {id,can_viewer_like,can_viewer_comment,
 * does_viewer_like,legacy_api_post_id,comments,top_level_comments,likers}) and when it was
 * fetched. Changes go through {@link GraphQLFeedback$Builder}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
    fieldVisibility = JsonAutoDetect.Visibility.NONE,
    getterVisibility = JsonAutoDetect.Visibility.NONE,
    isGetterVisibility = JsonAutoDetect.Visibility.NONE,
    setterVisibility = JsonAutoDetect.Visibility.NONE)
public class GraphQLFeedback implements Parcelable {
  /**
   * Reads back what writeToParcel writes, both through JsonParcels with this class.
   */
  public static final Parcelable.Creator<GraphQLFeedback> CREATOR =
      new Parcelable.Creator<GraphQLFeedback>() {
        @Override
        public GraphQLFeedback createFromParcel(Parcel parcel) {
          return JsonParcels.read(parcel, GraphQLFeedback.class);
        }

        @Override
        public GraphQLFeedback[] newArray(int size) {
          return new GraphQLFeedback[size];
        }
      };

  @JsonProperty("id")
  public final String id;

  @JsonProperty("legacy_api_post_id")
  public final String legacyApiPostId;

  @JsonProperty("can_viewer_like")
  public final boolean canViewerLike;

  @JsonProperty("can_viewer_comment")
  public final boolean canViewerComment;

  @JsonProperty("can_viewer_comment_with_photo")
  public final boolean canViewerCommentWithPhoto;

  @JsonProperty("does_viewer_like")
  public final boolean doesViewerLike;

  @JsonProperty("likers")
  public final GraphQLLikersOfContentConnection likers;

  @JsonProperty("comments")
  public final GraphQLCommentsConnection comments;

  @JsonProperty("top_level_comments")
  public final GraphQLTopLevelCommentsConnection topLevelComments;

  /**
   * Package-private and serialised under "fetchTimeMs", so it survives a JSON round trip while
   * code outside the package reads it through getFetchTime.
   */
  @JsonProperty("fetchTimeMs")
  final long fetchTimeMs;

  /**
   * Jackson skips this field, so it is not part of the JSON form and comes back false when Jackson
   * rebuilds the object.
   */
  @JsonIgnore
  final boolean commentsChanged;

  /**
   * Starts from an empty builder: references null, flags false, fetchTimeMs 0; Jackson then sets
   * the annotated fields.
   */
  public GraphQLFeedback() {
    this(new GraphQLFeedback$Builder());
  }

  /**
   * Field by field copy of the builder; the connection objects are shared with it, not duplicated.
   */
  GraphQLFeedback(GraphQLFeedback$Builder builder) {
    this.id = builder.id;
    this.legacyApiPostId = builder.legacyApiPostId;
    this.canViewerLike = builder.canViewerLike;
    this.canViewerComment = builder.canViewerComment;
    this.canViewerCommentWithPhoto = builder.canViewerCommentWithPhoto;
    this.doesViewerLike = builder.doesViewerLike;
    this.likers = builder.likers;
    this.comments = builder.comments;
    this.topLevelComments = builder.topLevelComments;
    this.fetchTimeMs = builder.fetchTimeMs;
    this.commentsChanged = builder.commentsChanged;
  }

  public final long getFetchTime() {
    return fetchTimeMs;
  }

  /** The time these counts were fetched or last changed here; the newer feedback wins. */
  public final long getTimestampMs() {
    return getFetchTime();
  }

  /** True when the query asked for neither the flat nor the top-level comments. */
  public final boolean areCommentsUnavailable() {
    // For example, a feedback fetched with only top_level_comments is available; one with neither
    // key present is not.
    return comments == null && topLevelComments == null;
  }

  /** Incomplete feedback lacks its comments (the query asked for none). */
  public final boolean isIncomplete() {
    return areCommentsUnavailable();
  }

  public final GraphQLCommentsConnection getComments() {
    return comments;
  }

  public final GraphQLTopLevelCommentsConnection getTopLevelComments() {
    return topLevelComments;
  }

  public final GraphQLPageInfo getTopLevelCommentsPageInfo() {
    // Null when top-level comments were not fetched, and also when the connection itself has no
    // pageInfo.
    return topLevelComments == null ? null : topLevelComments.pageInfo;
  }

  /** The number of comments, top-level ones where the query asked for those. */
  public final int getCommentCount() {
    // Top-level comments take precedence: with topLevelComments.count 3 and comments.count 10 the
    // result is 3; with only comments it is 10; with neither it is 0.
    if (topLevelComments != null) {
      return topLevelComments.count;
    }
    return comments == null ? 0 : comments.count;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    // Counterpart of CREATOR; both sides use JsonParcels with this class.
    JsonParcels.write(this, out);
  }
}

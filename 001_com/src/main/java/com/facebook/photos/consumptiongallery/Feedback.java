package com.facebook.photos.consumptiongallery;

import com.facebook.graphql.model.GraphQLFeedback;
import com.google.common.primitives.Longs;

import javax.annotation.Nullable;

/**
 * The likes and comments the gallery shows for what it shows: a cached photo, or feedback the
 * flyout loaded (by its GraphQL id, and its legacy id where that is a number).
 */
public class Feedback {
  public enum ObjectType {
    PHOTO,
    /** A story's feedback. */
    STORY
  }

  private final ObjectType objectType;
  private final long legacyId;
  @Nullable private final String feedbackId;
  private final int commentCount;
  private boolean liked;
  private int likeCount;

  public Feedback(GraphQLFeedback feedback) {
    this.objectType = ObjectType.STORY;
    Long legacyId =
        feedback.legacyApiPostId == null ? null : Longs.tryParse(feedback.legacyApiPostId);
    this.legacyId = legacyId == null ? 0 : legacyId;
    this.feedbackId = feedback.id;
    this.liked = feedback.doesViewerLike;
    this.likeCount = feedback.likers == null ? 0 : feedback.likers.count;
    this.commentCount = feedback.getCommentCount();
  }

  public Feedback(ConsumptionPhoto photo) {
    this.objectType = ObjectType.PHOTO;
    this.legacyId = photo.getId();
    this.feedbackId = null;
    this.liked = photo.doesViewerLike();
    this.likeCount = photo.getLikeCount();
    this.commentCount = photo.getCommentCount();
  }

  public ObjectType getObjectType() {
    return objectType;
  }

  public long getLegacyId() {
    return legacyId;
  }

  /** The photo's id, or the story's legacy id. */
  public long getObjectId() {
    return getLegacyId();
  }

  public boolean hasFeedbackId() {
    return feedbackId != null;
  }

  public String getFeedbackId() {
    return feedbackId;
  }

  public boolean isLiked() {
    return liked;
  }

  public void setLiked(boolean liked) {
    this.liked = liked;
  }

  public int getLikeCount() {
    return likeCount;
  }

  public void setLikeCount(int likeCount) {
    this.likeCount = likeCount;
  }

  public int getCommentCount() {
    return commentCount;
  }
}

/*
 * Mutable holder of every GraphQLFeedback field, filled empty or copied from an existing feedback,
 * changed through chained setters and turned into a new immutable feedback by build.
 * GraphQLFeedback's constructor reads these package-private fields directly, so a field added here
 * must also be copied there and in from.
 */
package com.facebook.graphql.model;

/**
 * Builds a feedback, starting empty or from another feedback.
 */
public class GraphQLFeedback$Builder {
  String id;
  String legacyApiPostId;
  boolean canViewerLike;
  boolean canViewerComment;
  boolean canViewerCommentWithPhoto;
  boolean doesViewerLike;
  GraphQLLikersOfContentConnection likers;
  GraphQLCommentsConnection comments;
  GraphQLTopLevelCommentsConnection topLevelComments;
  long fetchTimeMs;
  boolean commentsChanged;

  /**
   * Copies references, not contents: the builder and the source share the same likers and comments
   * connection objects.
   */
  public static GraphQLFeedback$Builder from(GraphQLFeedback feedback) {
    GraphQLFeedback$Builder builder = new GraphQLFeedback$Builder();
    builder.id = feedback.id;
    builder.legacyApiPostId = feedback.legacyApiPostId;
    builder.canViewerLike = feedback.canViewerLike;
    builder.canViewerComment = feedback.canViewerComment;
    builder.canViewerCommentWithPhoto = feedback.canViewerCommentWithPhoto;
    builder.doesViewerLike = feedback.doesViewerLike;
    builder.likers = feedback.likers;
    builder.comments = feedback.comments;
    builder.topLevelComments = feedback.topLevelComments;
    builder.fetchTimeMs = feedback.fetchTimeMs;
    builder.commentsChanged = feedback.commentsChanged;
    return builder;
  }

  /**
   * Each setter returns this so calls chain, as in
   * from(f).setDoesViewerLike(true).setFetchTime(t).build().
   */
  public final GraphQLFeedback$Builder setDoesViewerLike(boolean doesViewerLike) {
    this.doesViewerLike = doesViewerLike;
    return this;
  }

  /** The viewer's like flag alone, the likers left as they are. */
  public final GraphQLFeedback$Builder setViewerFlag(boolean doesViewerLike) {
    return setDoesViewerLike(doesViewerLike);
  }

  public final GraphQLFeedback$Builder setLikers(GraphQLLikersOfContentConnection likers) {
    this.likers = likers;
    return this;
  }

  public final GraphQLFeedback$Builder setComments(GraphQLCommentsConnection comments) {
    this.comments = comments;
    return this;
  }

  public final GraphQLFeedback$Builder setTopLevelComments(
      GraphQLTopLevelCommentsConnection topLevelComments) {
    this.topLevelComments = topLevelComments;
    return this;
  }

  /**
   * Only ever sets the flag to true; no method here clears it, and from keeps a true flag from the
   * source.
   */
  public final GraphQLFeedback$Builder markCommentsChanged() {
    this.commentsChanged = true;
    return this;
  }

  /**
   * A new builder leaves this at 0 unless it is set here or copied by from.
   */
  public final GraphQLFeedback$Builder setFetchTime(long fetchTimeMs) {
    this.fetchTimeMs = fetchTimeMs;
    return this;
  }

  /**
   * Each call makes a new feedback from the current values, so the builder can be changed and
   * built again without affecting earlier results.
   */
  public final GraphQLFeedback build() {
    return new GraphQLFeedback(this);
  }
}

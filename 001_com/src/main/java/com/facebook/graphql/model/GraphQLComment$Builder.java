/*
 * Holds comment fields in package-visible fields that GraphQLComment's constructor reads directly.
 * from copies all five fields from an existing comment, so setters can change some before build.
 * Author has no setter and is set only through from.
 */
package com.facebook.graphql.model;

/**
 * Builds a comment, starting empty or from another comment.
 */
public class GraphQLComment$Builder {
  String id;
  GraphQLTextWithEntities body;
  GraphQLActor author;
  long createdTime;
  GraphQLFeedback feedback;

  /**
   * Copies references only: the new builder shares body, author and feedback objects with the
   * source comment.
   */
  public static GraphQLComment$Builder from(GraphQLComment comment) {
    GraphQLComment$Builder builder = new GraphQLComment$Builder();
    builder.id = comment.id;
    builder.body = comment.body;
    builder.author = comment.author;
    builder.createdTime = comment.createdTime;
    builder.feedback = comment.feedback;
    return builder;
  }

  public final GraphQLComment$Builder setId(String id) {
    this.id = id;
    return this;
  }

  public final GraphQLComment$Builder setBody(GraphQLTextWithEntities body) {
    this.body = body;
    return this;
  }

  public final GraphQLComment$Builder setCreatedTime(long createdTime) {
    this.createdTime = createdTime;
    return this;
  }

  public final GraphQLComment$Builder setFeedback(GraphQLFeedback feedback) {
    this.feedback = feedback;
    return this;
  }

  public final GraphQLComment build() {
    return new GraphQLComment(this);
  }
}

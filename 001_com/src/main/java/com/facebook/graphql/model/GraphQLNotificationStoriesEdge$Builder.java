/*
 * Collects cursor, node and highlighted through chained setters. build() passes the builder to
 * GraphQLNotificationStoriesEdge's package-private constructor, which copies all three and leaves
 * null or false for any never set.
 */
package com.facebook.graphql.model;

/**
 * Builds a notification edge.
 */
public class GraphQLNotificationStoriesEdge$Builder {
  String cursor;
  GraphQLStory node;
  boolean highlighted;

  public final GraphQLNotificationStoriesEdge$Builder setCursor(String cursor) {
    this.cursor = cursor;
    return this;
  }

  public final GraphQLNotificationStoriesEdge$Builder setNode(GraphQLStory node) {
    this.node = node;
    return this;
  }

  public final GraphQLNotificationStoriesEdge$Builder setHighlighted(boolean highlighted) {
    this.highlighted = highlighted;
    return this;
  }

  public final GraphQLNotificationStoriesEdge build() {
    return new GraphQLNotificationStoriesEdge(this);
  }
}

package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An edge of the viewer's notifications: the story it tells ({edges{cursor,node{...}}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLNotificationStoriesEdge {
  @JsonProperty("cursor")
  public final String cursor;

  @JsonProperty("node")
  public final GraphQLStory node;

  /** Whether the notification is shown highlighted. */
  @JsonProperty("is_highlighted")
  public final boolean highlighted;

  public GraphQLNotificationStoriesEdge() {
    this(new GraphQLNotificationStoriesEdge$Builder());
  }

  GraphQLNotificationStoriesEdge(GraphQLNotificationStoriesEdge$Builder builder) {
    this.cursor = builder.cursor;
    this.node = builder.node;
    this.highlighted = builder.highlighted;
  }
}

/*
 * Holds a story's substories as a count and a list of story nodes.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The stories a story gathers (substories{count,nodes{...}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLSubstoriesConnection {
  @JsonProperty("count")
  public final int count;

  @JsonProperty("nodes")
  public final ImmutableList<GraphQLStory> nodes;

  public GraphQLSubstoriesConnection() {
    this(ImmutableList.<GraphQLStory>of());
  }

  /**
   * Derives count from the list: 3 nodes give 3, and null gives 0. When the connection is read
   * from JSON, count and nodes come from their own keys, so they can differ.
   */
  public GraphQLSubstoriesConnection(ImmutableList<GraphQLStory> nodes) {
    this.nodes = nodes;
    this.count = nodes == null ? 0 : nodes.size();
  }
}

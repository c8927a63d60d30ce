/*
 * Holds a page of comments, built by Jackson through the JsonCreator constructor. That constructor
 * copies the nodes into a TreeSet ordered by GraphQLComment.BY_CREATION_TIME, so iteration runs
 * oldest first whatever the JSON order.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Collection;
import java.util.TreeSet;

/**
 * The comments of a piece of content, flat (comments{count,nodes{...},page_info{...}}). The nodes
 * are kept in the order they were written.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLCommentsConnection {
  /**
   * Taken from the JSON as given, never derived from nodes.
   */
  @JsonProperty("count")
  public final int count;

  @JsonProperty("nodes")
  public final TreeSet<GraphQLComment> nodes;

  @JsonProperty("page_info")
  public final GraphQLPageInfo pageInfo;

  @JsonCreator
  public GraphQLCommentsConnection(
      @JsonProperty("count") int count,
      @JsonProperty("nodes") Collection<GraphQLComment> nodes,
      @JsonProperty("page_info") GraphQLPageInfo pageInfo) {
    this.count = count;
    this.pageInfo = pageInfo;
    if (nodes == null) {
      this.nodes = null;
    } else {
      this.nodes = new TreeSet<GraphQLComment>(GraphQLComment.BY_CREATION_TIME);
      // Comments with the same time and id collapse into one element here.
      this.nodes.addAll(nodes);
    }
  }
}

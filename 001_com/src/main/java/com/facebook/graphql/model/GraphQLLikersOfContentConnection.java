/*
 * Holds who likes some content: a count, a list of actors and paging info. Jackson or the
 * three-argument constructor fills them. This class is not Parcelable.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * Who likes a piece of content (likers{count,nodes{...},page_info{...}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLLikersOfContentConnection {
  @JsonProperty("count")
  public final int count;

  @JsonProperty("nodes")
  public final ImmutableList<GraphQLActor> nodes;

  @JsonProperty("page_info")
  public final GraphQLPageInfo pageInfo;

  /**
   * Delegates to the full constructor with 0 and two nulls, so a connection without JSON values
   * has null nodes, not an empty list.
   */
  public GraphQLLikersOfContentConnection() {
    this(0, null, null);
  }

  public GraphQLLikersOfContentConnection(
      int count, ImmutableList<GraphQLActor> nodes, GraphQLPageInfo pageInfo) {
    this.count = count;
    this.nodes = nodes;
    this.pageInfo = pageInfo;
  }

  /**
   * May return null. Callers must check before iterating.
   */
  public final ImmutableList<GraphQLActor> getNodes() {
    return nodes;
  }

  public final GraphQLPageInfo getPageInfo() {
    return pageInfo;
  }
}

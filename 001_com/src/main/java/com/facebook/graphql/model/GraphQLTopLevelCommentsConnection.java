/*
 * Holds a comment count, a list of comment nodes and page info; unlike the parcelable models it is
 * built either by Jackson through the public no-argument constructor or in code through Builder.
 * Both paths end in the private constructor, which copies the builder's three fields, so there is
 * one place that fills the object.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The comments of a piece of content that answer no other comment
 * (top_level_comments{count,nodes{...},page_info{...}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTopLevelCommentsConnection {
  @JsonProperty("count")
  public final int count;

  @JsonProperty("nodes")
  public final ImmutableList<GraphQLComment> nodes;

  @JsonProperty("page_info")
  public final GraphQLPageInfo pageInfo;

  /**
   * Passes an untouched Builder to the private constructor, giving count 0 and null nodes and
   * pageInfo as the state Jackson then overwrites.
   */
  public GraphQLTopLevelCommentsConnection() {
    this(new Builder());
  }

  private GraphQLTopLevelCommentsConnection(Builder builder) {
    this.count = builder.count;
    this.nodes = builder.nodes;
    this.pageInfo = builder.pageInfo;
  }

  /** Builds a connection field by field. */
  public static class Builder {
    private int count;
    private ImmutableList<GraphQLComment> nodes;
    private GraphQLPageInfo pageInfo;

    /**
     * Returns the builder so setters chain, as in new
     * Builder().setCount(2).setNodes(list).build().
     */
    public final Builder setCount(int count) {
      this.count = count;
      return this;
    }

    public final Builder setNodes(ImmutableList<GraphQLComment> nodes) {
      this.nodes = nodes;
      return this;
    }

    public final Builder setPageInfo(GraphQLPageInfo pageInfo) {
      this.pageInfo = pageInfo;
      return this;
    }

    /**
     * Each call makes a new connection from the builder's current values, so one builder can
     * produce several connections; they share the same nodes list and pageInfo rather than copies.
     */
    public final GraphQLTopLevelCommentsConnection build() {
      return new GraphQLTopLevelCommentsConnection(this);
    }
  }
}

package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.google.common.collect.ImmutableList;

/**
 * The negative feedback actions of a story (negative_feedback_actions{edges{node{...}}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLNegativeFeedbackActionsConnection {
  @JsonProperty("edges")
  public final ImmutableList<GraphQLNegativeFeedbackActionsEdge> edges;

  public GraphQLNegativeFeedbackActionsConnection() {
    this.edges = null;
  }
}

package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An edge of a story's negative feedback actions.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLNegativeFeedbackActionsEdge {
  @JsonProperty("node")
  public final GraphQLNegativeFeedbackAction node;

  public GraphQLNegativeFeedbackActionsEdge() {
    this.node = null;
  }
}

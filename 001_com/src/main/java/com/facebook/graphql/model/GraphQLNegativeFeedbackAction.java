package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLNegativeFeedbackActionType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Something the viewer can do against a story (node{title{text},subtitle{text},type}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLNegativeFeedbackAction {
  @JsonProperty("title")
  public final GraphQLTextWithEntities title;

  @JsonProperty("subtitle")
  public final GraphQLTextWithEntities subtitle;

  @JsonProperty("type")
  public final GraphQLNegativeFeedbackActionType type;

  public GraphQLNegativeFeedbackAction() {
    this.title = null;
    this.subtitle = null;
    this.type = null;
  }
}

package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A photo or video of an attachment (media{__type__{name},id,image{...}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLMedia {
  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("id")
  public final String id;

  @JsonProperty("image")
  public final GraphQLImage image;

  public GraphQLMedia() {
    this.objectType = null;
    this.id = null;
    this.image = null;
  }
}

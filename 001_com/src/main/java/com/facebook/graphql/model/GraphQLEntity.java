package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * What a range of a text points at (entity{__type__{name},id,name,url}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLEntity {
  @JsonProperty("__type__")
  public final GraphQLObjectType objectType;

  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  @JsonProperty("url")
  public final String urlString;

  @JsonProperty("profile_picture")
  public final GraphQLImage profilePicture;

  public GraphQLEntity() {
    this.objectType = null;
    this.id = null;
    this.name = null;
    this.urlString = null;
    this.profilePicture = null;
  }
}

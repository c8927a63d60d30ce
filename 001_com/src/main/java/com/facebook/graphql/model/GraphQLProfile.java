package com.facebook.graphql.model;

import com.facebook.graphql.enums.GraphQLObjectType;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A profile a story is posted to, or that likes a page (Profile {__type__{name},id,name,url,profile_picture}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLProfile {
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

  public GraphQLProfile() {
    this.objectType = null;
    this.id = null;
    this.name = null;
    this.urlString = null;
    this.profilePicture = null;
  }
}

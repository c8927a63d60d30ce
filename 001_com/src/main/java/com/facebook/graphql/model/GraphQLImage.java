package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An image as the privacy queries read it (Image {name}): the name of the icon to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLImage {
  @JsonProperty("name")
  public final String name;

  public GraphQLImage() {
    this.name = null;
  }
}

package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An image: its address and size (Image {uri,width,height}), or, as the privacy queries read it
 * (Image {name}), the name of the icon to show.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLImage {
  @JsonProperty("name")
  public final String name;

  @JsonProperty("uri")
  public final String uriString;

  @JsonProperty("width")
  @JsonInclude(JsonInclude.Include.NON_DEFAULT)
  public final int width;

  @JsonProperty("height")
  @JsonInclude(JsonInclude.Include.NON_DEFAULT)
  public final int height;

  public GraphQLImage() {
    this.name = null;
    this.uriString = null;
    this.width = 0;
    this.height = 0;
  }
}

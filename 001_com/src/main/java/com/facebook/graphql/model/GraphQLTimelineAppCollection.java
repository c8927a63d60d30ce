package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A timeline app collection, e.g. the list of places the viewer saved (TimelineAppCollection
 * {id,name}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineAppCollection {
  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  public GraphQLTimelineAppCollection() {
    this.id = null;
    this.name = null;
  }
}

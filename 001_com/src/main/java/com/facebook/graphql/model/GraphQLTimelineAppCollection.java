/*
 * Holds one collection's id, name and two connections of the same type, items and suggestions;
 * unlike its neighbours it is not Parcelable. hasItems and hasSuggestions each run the same three
 * checks, so callers need no null tests of their own.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A timeline app collection, e.g. the list of places the viewer saved (TimelineAppCollection
 * {id,name,items{nodes},suggestions{nodes}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLTimelineAppCollection {
  @JsonProperty("id")
  public final String id;

  @JsonProperty("name")
  public final String name;

  @JsonProperty("items")
  public final GraphQLTimelineAppCollectionItemsConnection items;

  @JsonProperty("suggestions")
  public final GraphQLTimelineAppCollectionItemsConnection suggestions;

  public GraphQLTimelineAppCollection() {
    this.items = null;
    this.suggestions = null;
    this.id = null;
    this.name = null;
  }

  /**
   * Gives false for a missing connection, for a connection whose nodes is null, and for an empty
   * nodes list; only a list with at least one node gives true.
   */
  public final boolean hasItems() {
    return items != null && items.nodes != null && !items.nodes.isEmpty();
  }

  public final boolean hasSuggestions() {
    return suggestions != null && suggestions.nodes != null && !suggestions.nodes.isEmpty();
  }
}

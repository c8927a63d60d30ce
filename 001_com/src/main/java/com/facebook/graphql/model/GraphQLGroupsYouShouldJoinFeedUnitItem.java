/*
 * Holds one suggested group's JSON fields, item_context and tracking, which Jackson fills. It also
 * holds a display Spannable that callers attach later and that Jackson never reads or writes.
 */
package com.facebook.graphql.model;

import android.text.Spannable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.JsonNode;

/**
 * A group suggested to the viewer, with the text saying why (its item context).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLGroupsYouShouldJoinFeedUnitItem {
  @JsonProperty("item_context")
  public final GraphQLTextWithEntities itemContext;

  @JsonProperty("tracking")
  public final JsonNode tracking;

  /**
   * Null until setItemContextSpannable is called. Because Jackson ignores it, an item freshly read
   * from JSON always starts without it.
   */
  @JsonIgnore
  private Spannable itemContextSpannable;

  /**
   * No-arg constructor for Jackson; both JSON fields stay null when the JSON omits them.
   */
  public GraphQLGroupsYouShouldJoinFeedUnitItem() {
    this.itemContext = null;
    this.tracking = null;
  }

  @JsonIgnore
  public JsonNode getTracking() {
    return tracking;
  }

  @JsonIgnore
  public Spannable getItemContextSpannable() {
    return itemContextSpannable;
  }

  public void setItemContextSpannable(Spannable itemContextSpannable) {
    this.itemContextSpannable = itemContextSpannable;
  }
}

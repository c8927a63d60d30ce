/*
 * Holds one news feed edge as Jackson binds it: the unit, its deduplication key, its sort key and
 * its cursor. Unknown JSON keys are ignored. The node is read through FeedUnitDeserializer, so a
 * unit of unknown type leaves node null.
 */
package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * An edge of the news feed connection (edges{sort_key,deduplication_key,cursor,node{...}}).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FeedUnitEdge implements FeedEdge {
  @JsonProperty("node")
  public final FeedUnit node;

  @JsonProperty("deduplication_key")
  public final String deduplicationKey;

  @JsonProperty("sort_key")
  public final String sortKey;

  @JsonProperty("cursor")
  public final String cursor;

  /**
   * Used when Jackson creates the edge; every field starts null, and any field the JSON lacks
   * stays null.
   */
  public FeedUnitEdge() {
    this(null, null, null, null);
  }

  public FeedUnitEdge(FeedUnit node, String deduplicationKey, String sortKey, String cursor) {
    this.node = node;
    this.deduplicationKey = deduplicationKey;
    this.sortKey = sortKey;
    this.cursor = cursor;
  }

  @Override
  public final FeedUnit getFeedUnit() {
    return node;
  }

  @Override
  public final String getCursor() {
    return cursor;
  }

  @Override
  public final String getSortKey() {
    return sortKey;
  }

  public final String getDeduplicationKey() {
    return deduplicationKey;
  }
}

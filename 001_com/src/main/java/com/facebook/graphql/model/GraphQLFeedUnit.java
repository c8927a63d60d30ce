package com.facebook.graphql.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * A suggestions unit as the server sends it, before it is turned into the unit of its kind (people
 * you may know: pymk_items; pages you may like: pyml_items and pyml_title).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class GraphQLFeedUnit {
  @JsonProperty("cache_id")
  final String cacheId;

  @JsonProperty("debug_info")
  final String debugInfo;

  @JsonProperty("tracking")
  public final String tracking;

  @JsonProperty("pymk_items")
  public final List<GraphQLPeopleYouMayKnowFeedUnitItem> pymkItems;

  @JsonProperty("pyml_items")
  public final List<GraphQLPagesYouMayLikeFeedUnitItem> pymlItems;

  @JsonProperty("pyml_title")
  public final GraphQLTextWithEntities pymlTitle;

  @JsonProperty("fetchTimeMs")
  final long fetchTimeMs;

  @JsonProperty("consumed")
  final boolean consumed;

  public GraphQLFeedUnit() {
    this.cacheId = null;
    this.debugInfo = null;
    this.tracking = null;
    this.pymkItems = null;
    this.pymlItems = null;
    this.pymlTitle = null;
    this.fetchTimeMs = -1;
    this.consumed = false;
  }

  public final String getCacheId() {
    return cacheId;
  }

  public final String getDebugInfo() {
    return debugInfo;
  }

  public final long getFetchTimeMs() {
    return fetchTimeMs;
  }

  public final boolean isConsumed() {
    return consumed;
  }
}

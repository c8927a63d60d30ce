package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * A feed unit whose views and clicks are logged with the tracking codes the server gave it, and
 * whose impression is logged once.
 */
public interface FeedTrackable {
  default ArrayNode getTrackingCodes() {
    return getJsonModel();
  }

  /** The same codes under the name some units give them. */
  default ArrayNode getJsonModel() {
    return getTrackingCodes();
  }

  /** The tracking codes as the analytics events carry them. */
  default JsonNode getTracking() {
    return getTrackingCodes();
  }

  boolean isImpressionLogged();

  void markImpressionLogged();
}

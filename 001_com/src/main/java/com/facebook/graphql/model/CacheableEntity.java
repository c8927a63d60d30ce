package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * A unit whose feedback data the caches keep beside it, as the analytics codes carry it.
 */
public interface CacheableEntity {
  default ArrayNode getFeedbackJson() {
    return getTrackingNodes();
  }

  /** The same codes under the name some units give them. */
  default ArrayNode getTrackingNodes() {
    return getFeedbackJson();
  }
}

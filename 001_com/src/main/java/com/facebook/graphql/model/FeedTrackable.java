package com.facebook.graphql.model;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * A feed unit whose views and clicks are logged with the tracking data the server gave it.
 */
public interface FeedTrackable {
  JsonNode getTracking();
}

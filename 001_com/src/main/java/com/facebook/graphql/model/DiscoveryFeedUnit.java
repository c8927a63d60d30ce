package com.facebook.graphql.model;

/**
 * A discovery unit of the feed (places and pages to discover); it knows its own flags.
 */
public interface DiscoveryFeedUnit extends FeedUnit {
  /** A copy of this unit with the named flag set. */
  DiscoveryFeedUnit withFlag(String fieldName, boolean value);

  /** A copy of this unit with the given place saved or not saved by the viewer. */
  DiscoveryFeedUnit withPlaceSaved(String placeId, boolean saved);
}

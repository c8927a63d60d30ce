package com.facebook.graphql.model;

/**
 * A unit the feed shows once, after the story that leads to it: it is consumed once shown. A unit
 * the app makes itself, which the server never sent, is client side only.
 */
public interface FollowUpFeedUnit extends FeedUnit {
  boolean isConsumed();

  void setConsumed(boolean consumed);

  default boolean isClientSideOnly() {
    return false;
  }
}

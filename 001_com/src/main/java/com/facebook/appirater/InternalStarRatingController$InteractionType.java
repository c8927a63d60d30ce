package com.facebook.appirater;

/**
 * What the user may be busy with when the rating prompt would show.
 */
public enum InternalStarRatingController$InteractionType {
  BOOKMARK_DRAWER
}

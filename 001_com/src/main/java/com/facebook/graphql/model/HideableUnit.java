package com.facebook.graphql.model;

/**
 * A feed unit the viewer can hide: the token the server wants for hiding it, and its visibility.
 */
public interface HideableUnit extends FeedUnit {
  String getHideableToken();

  HideableUnit$StoryVisibility getVisibility();

  /** Sets the visibility as of the given fetch time, with the unit's place in the feed. */
  void updateVisibility(long fetchTimeMs, HideableUnit$StoryVisibility visibility, int position);
}

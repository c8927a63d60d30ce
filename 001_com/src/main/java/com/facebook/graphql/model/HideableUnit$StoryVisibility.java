package com.facebook.graphql.model;

/**
 * Whether a hideable unit shows in the feed or was hidden by the viewer.
 */
public enum HideableUnit$StoryVisibility {
  VISIBLE,
  HIDDEN,
}

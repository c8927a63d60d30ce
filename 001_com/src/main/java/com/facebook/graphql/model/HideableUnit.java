package com.facebook.graphql.model;

/**
 * A feed unit the viewer can hide: the token the server wants for hiding it, its visibility and
 * its rank (its place in the feed, which the feed cache keeps with it). Units name these under
 * several spellings; each is declared here, chained to the others, and a unit gives one of each.
 */
public interface HideableUnit extends FeedUnit {
  String getHideableToken();

  default HideableUnit$StoryVisibility getVisibility() {
    return getStoryVisibility();
  }

  default HideableUnit$StoryVisibility getStoryVisibility() {
    return getVisibility();
  }

  default void setVisibility(HideableUnit$StoryVisibility visibility) {
    setStoryVisibility(visibility);
  }

  default void setStoryVisibility(HideableUnit$StoryVisibility visibility) {
    setVisibility(visibility);
  }

  default int getRank() {
    return getPosition();
  }

  default int getPosition() {
    return getStoryRank();
  }

  default int getStoryRank() {
    return getRank();
  }

  default void setRank(int rank) {
    setPosition(rank);
  }

  default void setPosition(int rank) {
    setStoryRank(rank);
  }

  default void setStoryRank(int rank) {
    setRank(rank);
  }

  /** Sets the visibility as of the given fetch time, with the unit's rank in the feed. */
  default void updateVisibility(
      long fetchTimeMs, HideableUnit$StoryVisibility visibility, int rank) {
    updateFromFeedState(fetchTimeMs, visibility, rank);
  }

  default void updateFromFeedState(
      long fetchTimeMs, HideableUnit$StoryVisibility visibility, int rank) {
    updateState(fetchTimeMs, visibility, rank);
  }

  default void updateState(long fetchTimeMs, HideableUnit$StoryVisibility visibility, int rank) {
    setFetchState(fetchTimeMs, visibility, rank);
  }

  default void setFetchState(long fetchTimeMs, HideableUnit$StoryVisibility visibility, int rank) {
    setStoryState(fetchTimeMs, visibility, rank);
  }

  default void setStoryState(long fetchTimeMs, HideableUnit$StoryVisibility visibility, int rank) {
    setVisibility(visibility);
    setRank(rank);
  }
}

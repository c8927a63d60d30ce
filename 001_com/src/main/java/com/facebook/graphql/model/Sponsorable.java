package com.facebook.graphql.model;

/**
 * Feed unit that can be marked sponsored and report impression state.
 */
public interface Sponsorable extends FeedTrackable, HideableUnit {
  public boolean hasSponsoredImpression();

  public SponsoredImpression getSponsoredImpression();

  /** The same as {@link #isImpressionLogged}, under the name some units give it. */
  public default boolean isSponsored() {
    return isImpressionLogged();
  }

  public int getImpressionState();

  /** The same as {@link #markImpressionLogged}, under the name some units give it. */
  public default void markSponsored() {
    markImpressionLogged();
  }

  @Override
  default boolean isImpressionLogged() {
    return isSponsored();
  }

  @Override
  default void markImpressionLogged() {
    markSponsored();
  }

  public void updateSponsorState(int sponsoredState);
}

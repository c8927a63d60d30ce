package com.facebook.graphql.model;

/**
 * Feed unit that can be marked sponsored and report impression state.
 */
public interface Sponsorable extends FeedTrackable, HideableUnit {
  public boolean hasSponsoredImpression();

  public SponsoredImpression getSponsoredImpression();

  public boolean isSponsored();

  public int getImpressionState();

  public void markSponsored();

  public void updateSponsorState(int sponsoredState);
}

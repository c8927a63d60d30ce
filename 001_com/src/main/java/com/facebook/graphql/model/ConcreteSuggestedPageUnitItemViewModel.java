/*
 * Presents one pages-you-may-like item as a view model tied to the feed unit it appears in. Every
 * interface method forwards to the wrapped item, so reads and writes of spannables and feed unit
 * data land on the item itself. Only getFeedUnit answers from this wrapper.
 */
package com.facebook.graphql.model;

import android.text.Spannable;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * A suggested page as a unit's list shows it: the page item, with the unit it is shown in.
 */
public class ConcreteSuggestedPageUnitItemViewModel implements SuggestedPageUnitItemViewModel {
  /**
   * Both references are set once in the constructor and never checked for null; a null item makes
   * every forwarding call throw.
   */
  private final GraphQLPagesYouMayLikeFeedUnitItem item;
  private final FeedUnit feedUnit;

  public ConcreteSuggestedPageUnitItemViewModel(
      GraphQLPagesYouMayLikeFeedUnitItem item, FeedUnit feedUnit) {
    this.item = item;
    this.feedUnit = feedUnit;
  }

  public final FeedUnit getFeedUnit() {
    return feedUnit;
  }

  @Override
  public final GraphQLPage getPage() {
    return item.getPage();
  }

  @Override
  public final GraphQLCatchallNode getPageNode() {
    return item.getPageNode();
  }

  @Override
  public final GraphQLTextWithEntities getBody() {
    return item.getBody();
  }

  @Override
  public final Spannable getBodySpannable() {
    return item.getBodySpannable();
  }

  /**
   * Writes through to the item, so any other holder of the same item sees the new body.
   */
  @Override
  public final void setBodySpannable(Spannable body) {
    item.setBodySpannable(body);
  }

  @Override
  public final Spannable getNameSpannable() {
    return item.getNameSpannable();
  }

  @Override
  public final void setNameSpannable(Spannable name) {
    item.setNameSpannable(name);
  }

  @Override
  public final String getTracking() {
    return item.getTracking();
  }

  @Override
  public final ArrayNode getTrackingCodes() {
    return item.getTrackingCodes();
  }

  @Override
  public final SponsoredImpression getSponsoredImpression() {
    return item.getSponsoredImpression();
  }

  @Override
  public final boolean isEligible() {
    return item.isEligible();
  }

  /**
   * Sets the item's feed unit data, not this wrapper's own feedUnit field, which getFeedUnit keeps
   * returning unchanged.
   */
  @Override
  public final void setFeedUnitData(FeedUnit feedUnitData) {
    item.setFeedUnitData(feedUnitData);
  }
}

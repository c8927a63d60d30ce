package com.facebook.graphql.model;

import android.text.Spannable;

import com.fasterxml.jackson.databind.node.ArrayNode;

/**
 * What a pages-you-may-like list shows for one page: the page (and its catch-all node), the text
 * under it, the texts as the app draws them, its tracking and, for an ad, its impression.
 */
public interface SuggestedPageUnitItemViewModel extends ItemListFeedUnitItemViewModel {
  GraphQLPage getPage();

  GraphQLCatchallNode getPageNode();

  GraphQLTextWithEntities getBody();

  Spannable getBodySpannable();

  void setBodySpannable(Spannable body);

  Spannable getNameSpannable();

  void setNameSpannable(Spannable name);

  /** Tells the item the feed unit it is shown in. */
  void setFeedUnitData(FeedUnit feedUnitData);

  String getTracking();

  ArrayNode getTrackingCodes();

  SponsoredImpression getSponsoredImpression();

  /** The same as {@link #getSponsoredImpression}, under the name the large-image unit calls. */
  default SponsoredImpression getImpression() {
    return getSponsoredImpression();
  }

  /** The same as {@link #getTrackingCodes}, under the name the large-image unit calls. */
  default ArrayNode getArrayNode() {
    return getTrackingCodes();
  }

  boolean isEligible();
}

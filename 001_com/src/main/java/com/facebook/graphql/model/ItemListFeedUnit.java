package com.facebook.graphql.model;

import java.util.List;

/**
 * A feed unit that lists items: its title, the items, the ones shown, and a "see all" link.
 */
public interface ItemListFeedUnit extends FeedUnit {
  GraphQLTextWithEntities getTitle();

  List<? extends ItemListFeedUnitItem> getItems();

  List getVisibleItems();

  ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel();

  /** The id of the unit outside the feed, if it has one. */
  String getExternalId();

  /** When the unit was made, if it says. */
  long getTimestamp();
}

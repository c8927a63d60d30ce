package com.facebook.graphql.model;

import java.util.List;

/**
 * A feed unit that lists items: its title, the items, the ones shown, and a "see all" link.
 */
public interface ItemListFeedUnit extends FeedUnit {
  GraphQLTextWithEntities getTitle();

  default List<? extends ItemListFeedUnitItem> getItems() {
    return getSeeAllItems();
  }

  /** The same items under the name some units give them. */
  default List<? extends ItemListFeedUnitItem> getSeeAllItems() {
    return getItems();
  }

  /** The title shown while the unit has no title of its own; none unless the unit has one. */
  default String getPlaceholderTitle() {
    return null;
  }

  List getVisibleItems();

  ItemListFeedUnit$ItemListSeeAllModel getSeeAllModel();

  /** The id of the unit outside the feed; none unless the unit has one. */
  default String getExternalId() {
    return null;
  }

  /** When the unit was made, if it says; 0 unless the unit has one. */
  default long getTimestamp() {
    return 0L;
  }

  /** The same as {@link #getTimestamp}, under the name some units give it. */
  default long getZeroTime() {
    return getSortTimeMs();
  }

  /** The same time under the name some units give it. */
  default long getSortTimeMs() {
    return getTimestamp();
  }
}

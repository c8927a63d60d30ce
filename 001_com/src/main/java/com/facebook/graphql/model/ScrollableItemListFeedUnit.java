/*
 * An item list feed unit whose view models are scrolled through by a selected index, which callers
 * get and set.
 */
package com.facebook.graphql.model;

import java.util.List;

public interface ScrollableItemListFeedUnit<T extends ItemListFeedUnitItemViewModel>
    extends ItemListFeedUnit {

  void setSelectedIndex(int selectedIndex);

  int getSelectedIndex();

  @Override
  GraphQLTextWithEntities getTitle();

  List<T> getItemViewModels();

  /** What the list shows: its view models. */
  @Override
  default List getVisibleItems() {
    return getItemViewModels();
  }
}

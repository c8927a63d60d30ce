package com.facebook.graphql.model;

/**
 * What a feed unit's item list shows for one item.
 */
public interface ItemListFeedUnitItemViewModel {
}

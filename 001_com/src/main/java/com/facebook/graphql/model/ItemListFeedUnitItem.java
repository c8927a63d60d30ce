package com.facebook.graphql.model;

/**
 * One item of a feed unit that lists items (a person, a page, an app).
 */
public interface ItemListFeedUnitItem {
}

package com.facebook.graphql.model;

/**
 * An edge of a feed connection: the unit it leads to, its cursor and sort key.
 */
public interface FeedEdge {
  FeedUnit getFeedUnit();

  String getCursor();

  String getSortKey();
}

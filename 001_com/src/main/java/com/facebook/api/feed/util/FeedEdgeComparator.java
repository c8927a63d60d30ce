package com.facebook.api.feed.util;

import com.facebook.graphql.model.FeedEdge;

import java.util.Comparator;

/**
 * Orders feed edges by sort key, the highest (newest) first. Edges the app makes itself carry
 * {@link #DEFAULT_SORT_KEY}, which sorts above every server key.
 */
public class FeedEdgeComparator implements Comparator<FeedEdge> {
  public static final String DEFAULT_SORT_KEY = "\uffff";

  @Override
  public int compare(FeedEdge left, FeedEdge right) {
    String leftKey = left.getSortKey() == null ? "" : left.getSortKey();
    String rightKey = right.getSortKey() == null ? "" : right.getSortKey();
    return rightKey.compareTo(leftKey);
  }
}

package com.facebook.graphql.model;

/**
 * Where a just-posted story stands on its way to the server.
 */
public enum FeedOptimisticPublishState {
  NONE,
  POSTING,
  FAILED,
  SUCCESS,
}

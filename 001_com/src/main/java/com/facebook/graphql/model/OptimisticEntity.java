/*
 * Contract for entities published optimistically, exposing their publish state and offline post
 * configuration.
 */
package com.facebook.graphql.model;

public interface OptimisticEntity {
   FeedOptimisticPublishState getPublishState();

   boolean isPublishPending();

   void setPublishState(FeedOptimisticPublishState state);

   OfflinePostConfig getOfflinePostConfig();
}

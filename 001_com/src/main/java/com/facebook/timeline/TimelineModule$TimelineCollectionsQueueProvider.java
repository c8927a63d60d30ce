/*
 * Builds the BlueServiceHandler behind the timeline collections queue as a nested chain of
 * FilterChainLink nodes. Requests meet the RAM cache, DB cache, update-collection filter and
 * viewer-context filter in that order, then TimelineCollectionsServiceHandler. Each get() builds a
 * new chain, and TimelineModule binds the result as a singleton.
 */
package com.facebook.timeline;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.FilterChainLink;
import com.facebook.feed.server.UpdateCollectionServiceHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.timeline.cache.db.TimelineDbCacheServiceHandler;
import com.facebook.timeline.cache.ram.TimelineRamCacheServiceHandler;
import com.facebook.timeline.service.TimelineCollectionsServiceHandler;
import com.facebook.timeline.service.TimelineViewerContextAwarenessHandler;

class TimelineModule$TimelineCollectionsQueueProvider extends AbstractProvider<BlueServiceHandler> {
   // Filters run in order before the collections handler
   private BlueServiceHandler createHandler() {
      // Each link pairs one filter with everything nested inside it, so moving a getInstance call
      // changes which filter sees a request first.
      return new FilterChainLink((BlueServiceHandler$Filter) TimelineRamCacheServiceHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) TimelineDbCacheServiceHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) UpdateCollectionServiceHandler.getFilterInstance(this), new FilterChainLink((BlueServiceHandler$Filter) TimelineViewerContextAwarenessHandler.getInstance(this), this.getInstance(TimelineCollectionsServiceHandler.class)))));
   }

   @Override
   public final BlueServiceHandler get() {
      return this.createHandler();
   }
}

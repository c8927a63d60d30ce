/*
 * Builds the header queue's BlueServiceHandler: RAM cache, DB cache and viewer-context filters
 * wrapped in FilterChainLink nodes around TimelineHeaderServiceHandler. It is the collections
 * chain without the update-collection filter; get() builds a new chain on each call, and
 * TimelineModule binds it as a singleton.
 */
package com.facebook.timeline;

import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.FilterChainLink;
import com.facebook.inject.AbstractProvider;
import com.facebook.timeline.cache.db.TimelineDbCacheServiceHandler;
import com.facebook.timeline.cache.ram.TimelineRamCacheServiceHandler;
import com.facebook.timeline.service.TimelineHeaderServiceHandler;
import com.facebook.timeline.service.TimelineViewerContextAwarenessHandler;

class TimelineModule$TimelineHeaderQueueProvider extends AbstractProvider<BlueServiceHandler> {
   // Filters run in order before the header handler
   private BlueServiceHandler createHandler() {
      // The innermost argument is the terminal handler, fetched by class rather than cast to a
      // filter.
      return new FilterChainLink((BlueServiceHandler$Filter) TimelineRamCacheServiceHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) TimelineDbCacheServiceHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) TimelineViewerContextAwarenessHandler.getInstance(this), this.getInstance(TimelineHeaderServiceHandler.class))));
   }

   @Override
   public final BlueServiceHandler get() {
      return this.createHandler();
   }
}

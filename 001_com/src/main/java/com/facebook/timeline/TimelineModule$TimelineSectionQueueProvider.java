/*
 * Builds the section queue's BlueServiceHandler, the longest of the three timeline chains, with
 * eight filters nested in FilterChainLink nodes ahead of TimelineSectionServiceHandler. Besides
 * the RAM cache, DB cache and viewer-context filters that the other queues share, it carries a
 * pre-render process filter, TimelineFilterHandler, the privacy cache and two composer publish
 * filters. Those publish filters match the composer publish operations that TimelineModule routes
 * to this queue.
 */
package com.facebook.timeline;

import com.facebook.composer.publish.ComposerPublishDbCacheServiceHandler;
import com.facebook.composer.publish.ComposerPublishServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler$Filter;
import com.facebook.fbservice.service.FilterChainLink;
import com.facebook.inject.AbstractProvider;
import com.facebook.privacy.service.PrivacyCacheServiceHandler;
import com.facebook.timeline.cache.db.TimelineDbCacheServiceHandler;
import com.facebook.timeline.cache.ram.TimelineRamCacheServiceHandler;
import com.facebook.timeline.service.TimelineSectionServiceHandler;
import com.facebook.timeline.service.TimelineViewerContextAwarenessHandler;
import com.facebook.timeline.units.model.TimelineFilterHandler;
import com.facebook.timeline.units.model.TimelineSectionPreRenderProcessFilter;

class TimelineModule$TimelineSectionQueueProvider extends AbstractProvider<BlueServiceHandler> {
   // Filters run in order before the section handler
   private BlueServiceHandler createHandler() {
      // The pre-render filter sits between the RAM and DB caches, so it sees a request after the
      // RAM cache and before the DB cache. Both publish filters come just ahead of the
      // viewer-context filter.
      return new FilterChainLink((BlueServiceHandler$Filter) TimelineRamCacheServiceHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) TimelineSectionPreRenderProcessFilter.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) TimelineDbCacheServiceHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) TimelineFilterHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) PrivacyCacheServiceHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) ComposerPublishDbCacheServiceHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) ComposerPublishServiceHandler.getInstance(this), new FilterChainLink((BlueServiceHandler$Filter) TimelineViewerContextAwarenessHandler.getInstance(this), this.getInstance(TimelineSectionServiceHandler.class)))))))));
   }

   @Override
   public final BlueServiceHandler get() {
      return this.createHandler();
   }
}

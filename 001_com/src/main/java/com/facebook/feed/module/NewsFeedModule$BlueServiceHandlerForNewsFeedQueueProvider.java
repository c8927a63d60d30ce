/*
 * Assembles the service handler for the news feed queue as a nested chain of links, each wrapping
 * one handler or filter and the link after it, with NewsFeedServiceHandler as the innermost tail.
 * The nesting fixes the order of the links: FeedDataLoaderHandler is outermost, followed by the
 * memory cache handler, the pre-render filter, the cache preprocess filter, the database cache
 * handler and so on, down to the collection update handler. Each createInstance call builds a
 * fresh chain.
 */
package com.facebook.feed.module;

import com.facebook.api.feedcache.db.FeedDbCacheServiceHandler;
import com.facebook.api.feedcache.memory.FeedMemoryCacheServiceHandler;
import com.facebook.api.ufiservices.UFIServicesHandler;
import com.facebook.composer.publish.ComposerPublishDbCacheServiceHandler;
import com.facebook.composer.publish.ComposerPublishServiceHandler;
import com.facebook.fbservice.service.BlueServiceHandler;
import com.facebook.fbservice.service.FilterChainLink;
import com.facebook.fbservice.service.LazyFilterChainLink;
import com.facebook.feed.cache.NFCacheServicePreprocessFilter;
import com.facebook.feed.data.FeedDataLoaderHandler;
import com.facebook.feed.server.FeedUnitPreRenderProcessFilter;
import com.facebook.feed.server.NewsFeedFilterHandler;
import com.facebook.feed.server.NewsFeedServiceHandler;
import com.facebook.feed.server.UpdateCollectionServiceHandler;
import com.facebook.graphql.executor.GraphQLBlueServiceHandler;
import com.facebook.inject.AbstractProvider;
import com.facebook.privacy.service.PrivacyCacheServiceHandler;

class NewsFeedModule$BlueServiceHandlerForNewsFeedQueueProvider extends AbstractProvider {
  private NewsFeedModule$BlueServiceHandlerForNewsFeedQueueProvider() {
  }

  /**
   * Package-visible entry point that ignores its byte argument and defers to the private
   * constructor.
   */
  NewsFeedModule$BlueServiceHandlerForNewsFeedQueueProvider(byte marker) {
    this();
  }

  @Override
  public Object createInstance() {
    return createHandler();
  }

  // Command processing Chain of Responsibility.
  private BlueServiceHandler createHandler() {
    // Every link except the NFCacheServicePreprocessFilter one receives a lazy reference instead
    // of a built handler; that filter is constructed here directly and wrapped in a plain
    // FilterChainLink.
    return new LazyFilterChainLink(FeedDataLoaderHandler.getLazyInstance(this), new LazyFilterChainLink(getLazy(FeedMemoryCacheServiceHandler.class), new LazyFilterChainLink(FeedUnitPreRenderProcessFilter.getLazyInstance(this), new FilterChainLink(new NFCacheServicePreprocessFilter(), new LazyFilterChainLink(FeedDbCacheServiceHandler.getLazyInstance(this), new LazyFilterChainLink(NewsFeedFilterHandler.getLazyInstance(this), new LazyFilterChainLink(ComposerPublishDbCacheServiceHandler.getLazyInstance(this), new LazyFilterChainLink(PrivacyCacheServiceHandler.getLazyInstance(this), new LazyFilterChainLink(ComposerPublishServiceHandler.getLazyInstance(this), new LazyFilterChainLink(getLazy(GraphQLBlueServiceHandler.class), new LazyFilterChainLink(UFIServicesHandler.getLazyInstance(this), new LazyFilterChainLink(UpdateCollectionServiceHandler.getLazyInstance(this), getLazy(NewsFeedServiceHandler.class)))))))))))));
  }
}

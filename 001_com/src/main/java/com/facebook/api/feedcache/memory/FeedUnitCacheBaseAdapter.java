/*
 * Sets out the per-kind operations a feed-unit cache delegates: merging an incoming unit, indexing
 * and unindexing it, clearing, visiting feedback, and refreshing feedback. The implementations
 * shown check the unit's type and ignore other kinds.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.graphql.executor.cache.GraphQLTaggedCache.GraphQLTaggedCacheVisitor;
import com.facebook.graphql.model.FeedUnit;

interface FeedUnitCacheBaseAdapter {
    FeedUnit mergeFromCache(FeedUnit feedUnit, String cacheId);

    void addStory(FeedUnit feedUnit, String key);

    void removeStory(FeedUnit feedUnit, String key);

    void clear();

    void visit(FeedUnit feedUnit, FeedUnitCache.Visitor visitor);

    FeedUnit refreshFeedback(FeedUnit feedUnit, GraphQLTaggedCacheVisitor visitor, boolean useFreshFeedback);
}

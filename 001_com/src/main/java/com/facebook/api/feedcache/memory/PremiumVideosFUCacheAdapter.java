/*
 * Adapts premium-video feed units to the feed-unit cache. It keeps no indexes, stores an incoming
 * unit only when it has a video list, and refreshes feedback video by video through a visitor. Two
 * setters rewrite a cached unit with a new flag value, keeping the entry's key, cache id and
 * fromCache flag.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.api.feed.util.FeedUtils;
import com.facebook.api.feedcache.memory.FeedUnitCache.CacheEntry;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.cache.GraphQLTaggedCache.GraphQLTaggedCacheVisitor;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLVideo;
import com.facebook.graphql.model.GraphQLVideo$Builder;

import java.util.Iterator;
import java.util.List;

public class PremiumVideosFUCacheAdapter implements FeedUnitCacheBaseAdapter {
    private final FeedUnitCache feedUnitCache;

    public PremiumVideosFUCacheAdapter(FeedUnitCache feedUnitCache) {
        this.feedUnitCache = feedUnitCache;
    }

    /**
     * The adapter keeps no indexes, so clear, addStory and removeStory do nothing.
     */
    @Override
    public final void clear() {
    }

    @Override
    public final FeedUnit mergeFromCache(FeedUnit newFeedUnit, String cacheId) {
        // Only units with a video list are put, with no story key and true as the flag. The unit
        // is returned unchanged either way, with no comparison against the cached copy.
        if (newFeedUnit instanceof GraphQLPremiumVideosFeedUnit && ((GraphQLPremiumVideosFeedUnit) newFeedUnit).getVideos() != null) {
            this.feedUnitCache.put((GraphQLPremiumVideosFeedUnit) newFeedUnit, null, cacheId, true);
        }
        return newFeedUnit;
    }

    @Override
    public final void addStory(FeedUnit feedUnit, String key) {
    }

    @Override
    public final void removeStory(FeedUnit feedUnit, String key) {
    }

    @Override
    public final void visit(FeedUnit feedUnit, FeedUnitCache.Visitor visitor) {
        // Calls the visitor once for each non-null video, passing that video's feedback.
        if (feedUnit instanceof GraphQLPremiumVideosFeedUnit) {
            GraphQLPremiumVideosFeedUnit premiumVideosFeedUnit = (GraphQLPremiumVideosFeedUnit) feedUnit;
            if (premiumVideosFeedUnit.getVideos() != null) {
                Iterator it = premiumVideosFeedUnit.getVideos().iterator();
                while (it.hasNext()) {
                    GraphQLVideo video = (GraphQLVideo) it.next();
                    if (video != null) {
                        visitor.visit(feedUnit, video.getFeedback());
                    }
                }
            }
        }
    }

    @Override
    public final FeedUnit refreshFeedback(FeedUnit feedUnit, GraphQLTaggedCacheVisitor visitor, boolean useFreshFeedback) {
        // Scans the videos in order and stops at the first one whose feedback the visitor replaced
        // with a different object. Only that video is rebuilt in this call, and no timestamp
        // comparison is made. Example: for [v1, v2] where only v2 changed, v2 is swapped in and
        // the fetch time becomes its new feedback's timestamp.
        if (feedUnit instanceof GraphQLPremiumVideosFeedUnit) {
            GraphQLPremiumVideosFeedUnit lolipopPage = (GraphQLPremiumVideosFeedUnit) feedUnit;
            if (lolipopPage.getVideos() != null) {
                GraphQLVideo newVideo = null;
                GraphQLVideo oldVideo = null;
                Iterator it = lolipopPage.getVideos().iterator();
                while (it.hasNext()) {
                    GraphQLVideo oldCandidate = (GraphQLVideo) it.next();
                    if (!(oldCandidate == null || oldCandidate.getFeedback() == null)) {
                        GraphQLResult result = visitor.visit(new GraphQLResult(oldCandidate.getFeedback(), DataFreshnessResult.FROM_CACHE_UP_TO_DATE, 0L));
                        if (result.getData() != oldCandidate.getFeedback()) {
                            oldVideo = oldCandidate;
                            newVideo = withFeedback(oldCandidate, (GraphQLFeedback) result.getData());
                            break;
                        }
                    }
                }
                if (newVideo != null) {
                    // The list from FeedUtils.replaceInList, given the new and old video, becomes
                    // the unit's video list.
                    feedUnit = GraphQLPremiumVideosFeedUnit.Builder.from(lolipopPage).setVideos((List) FeedUtils.replaceInList(lolipopPage.getVideos(), newVideo, oldVideo)).setFetchTimeMs(newVideo.feedback.getTimestampMs()).build();
                }
            }
        }
        return feedUnit;
    }

    private static GraphQLVideo withFeedback(GraphQLVideo video, GraphQLFeedback feedback) {
        return new GraphQLVideo$Builder(video).setFeedback(feedback).build();
    }

    /**
     * Uses key as the cache id for the lookup. A missing or non-premium entry is ignored;
     * otherwise the unit is rebuilt with the flag and put back under the entry's own key, cache id
     * and fromCache flag.
     */
    public final void setFlagByKey(String key, boolean flag) {
        CacheEntry entry = this.feedUnitCache.getEntry(key);
        if (entry != null) {
            FeedUnit feedUnit = entry.feedUnit;
            if (feedUnit instanceof GraphQLPremiumVideosFeedUnit) {
                this.feedUnitCache.put(GraphQLPremiumVideosFeedUnit.Builder.from((GraphQLPremiumVideosFeedUnit) feedUnit).setFlag(flag).build(), entry.storyKey, entry.cacheId, entry.fromCache);
            }
        }
    }

    /**
     * Works the same way as setFlagByKey, but sets the other flag.
     */
    public final void setOtherFlagByKey(String key, boolean otherFlag) {
        CacheEntry entry = this.feedUnitCache.getEntry(key);
        if (entry != null) {
            FeedUnit feedUnit = entry.feedUnit;
            if (feedUnit instanceof GraphQLPremiumVideosFeedUnit) {
                this.feedUnitCache.put(GraphQLPremiumVideosFeedUnit.Builder.from((GraphQLPremiumVideosFeedUnit) feedUnit).setOtherFlag(otherFlag).build(), entry.storyKey, entry.cacheId, entry.fromCache);
            }
        }
    }
}

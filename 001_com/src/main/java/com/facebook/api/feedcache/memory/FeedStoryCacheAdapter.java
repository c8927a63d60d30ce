/*
 * Merges incoming stories into the shared FeedUnitCache, keeps indexes from keys and story ids to
 * cache ids, and rewrites cached copies when a story changes. mergeStory walks child stories,
 * substories and the attached story, and rebuilds the parent only when a nested story was
 * replaced. propagateStory then carries each rebuilt story up through its cached parents. The two
 * index maps change only in addStory, removeStory and clear. Each setter rebuilds a story with the
 * clock's current time as its fetch time and puts it back under the entry's own key, cache id and
 * fromCache flag.
 */
package com.facebook.api.feedcache.memory;

import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feedcache.memory.FeedUnitCache.CacheEntry;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.cache.GraphQLTaggedCache.GraphQLTaggedCacheVisitor;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.graphql.model.GraphQLSubstoriesConnection;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.google.common.base.Preconditions;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

class FeedStoryCacheAdapter implements FeedUnitCacheBaseAdapter {
    private final FbErrorReporter errorReporter;
    private final FeedUnitCache feedUnitCache;
    private final FeedStoryMutator storyMutator;
    private final Clock clock;
    /**
     * Maps a caller-supplied key to the cache id last added under it; a later addStory with the
     * same key overwrites the earlier value.
     */
    @GuardedBy("mFeedUnitCache")
    private final Map<String, String> cacheIdByStoryId;
    /**
     * Maps a story id to every cache id holding a copy of that story. A repeated (id, cacheId)
     * pair is stored once, and the set's iteration order is not defined.
     */
    @GuardedBy("mFeedUnitCache")
    private final HashMultimap<String, String> cacheIdsByStoryId;

    public FeedStoryCacheAdapter(FeedUnitCache feedUnitCache, FeedStoryMutator storyMutator, FbErrorReporter errorReporter, Clock clock) {
        this.feedUnitCache = feedUnitCache;
        this.storyMutator = storyMutator;
        this.errorReporter = errorReporter;
        this.clock = clock;
        this.cacheIdByStoryId = Maps.newHashMap();
        this.cacheIdsByStoryId = HashMultimap.create();
    }

    /**
     * Returns null for a null input or a non-story clash, and the input itself when it has no
     * cache id. Returns the cached copy when that is at least as fresh; otherwise merges the
     * nested stories, puts the result and returns it. Example: cached fetch time 2000 and incoming
     * 1500 returns the cached story and writes nothing.
     */
    public final GraphQLStory mergeStory(FeedUnit baseItem, String storyKey, String cacheId, boolean useFetchTime) {
        // The cast runs before the null check, so baseItem must be a GraphQLStory or null.
        GraphQLStory base = (GraphQLStory) baseItem;
        if (base == null) {
            return null;
        }
        // A story without a cache id is neither looked up nor stored.
        if (base.cacheId == null) {
            return base;
        }
        FeedUnitCache.CacheEntry existing = this.feedUnitCache.getEntry(base.cacheId);
        if (existing != null) {
            FeedUnit existingStory = existing.feedUnit;
            if (!(existingStory instanceof GraphQLStory)) {
                this.errorReporter.report("feed_unit_cache_fail", "Non-story cache entry had the same cache id as a story.");
                return null;
            } else if (existingStory.getFetchTimeMs() >= base.getFetchTimeMs()) {
                return (GraphQLStory) existingStory;
            }
        }
        // When an entry exists with its own cache id and the caller passed none, that id is reused
        // so the put lands on the same entry. Example: caller null and entry "c1" gives cacheId
        // "c1".
        if (!(existing == null || existing.cacheId == null || cacheId != null)) {
            cacheId = existing.cacheId;
        }
        boolean needsUpdate = false;
        boolean useFetchTime2 = useFetchTime;
        // refreshStories returns the same list instance when no child changed, so an identity
        // check is enough to spot a replacement.
        ImmutableList<GraphQLStory> newTopLevelStoriesConnection = refreshStories(base.getChildStories(), useFetchTime2);
        if (newTopLevelStoriesConnection != base.getChildStories()) {
            needsUpdate = true;
        }
        ImmutableList<GraphQLStory> newNestedStories = refreshStories(base.getSubstories().nodes, useFetchTime2);
        if (newNestedStories != base.getSubstories().nodes) {
            needsUpdate = true;
        }
        GraphQLStory refreshedAttachedStory = base.attachedStory;
        if (base.attachedStory != null) {
            // Nested merges pass no key or cache id of their own.
            refreshedAttachedStory = mergeStory(base.attachedStory, null, null, useFetchTime2);
            if (refreshedAttachedStory != base.attachedStory) {
                needsUpdate = true;
            }
        }
        GraphQLStory story;
        // A new story is built only when something nested changed; otherwise base is stored as it
        // is, with no copy made.
        if (needsUpdate) {
            GraphQLStory$Builder storyBuilder = GraphQLStory$Builder.from(base);
            if (newTopLevelStoriesConnection != base.getChildStories()) {
                storyBuilder.setChildStories(newTopLevelStoriesConnection);
            }
            if (newNestedStories != base.getSubstories().nodes) {
                storyBuilder.setSubstories(new GraphQLSubstoriesConnection(newNestedStories));
            }
            if (refreshedAttachedStory != base.attachedStory) {
                storyBuilder.setAttachedStory(refreshedAttachedStory);
            }
            GraphQLStory story2 = storyBuilder.build();
            // Puts the rebuilt story in place of base inside any cached parent of base.
            propagateStory(story2, base, useFetchTime2);
            story = story2;
        } else {
            story = base;
        }
        // The put runs on both branches, so an unchanged base is still written under the caller's
        // key and cache id.
        this.feedUnitCache.put(story, storyKey, cacheId, useFetchTime2);
        return story;
    }

    // Rebuilds the cached parent stories so that they hold the new version of a child story.
    private void propagateStory(GraphQLStory newStory, GraphQLStory oldStory, boolean isFreshDataKnown) {
        // Both stories must be non-null. When they are the same instance, nothing changed and
        // nothing is done.
        Preconditions.checkNotNull(newStory);
        Preconditions.checkNotNull(oldStory);
        if (newStory != oldStory) {
            // Copies the parent link from the old story so the walk upward can follow it.
            newStory.setParentStory(oldStory.parentStory);
            GraphQLStory storyToPropagate = newStory.parentStory;
            if (storyToPropagate != null) {
                // Only parents still in the cache are rebuilt; a missing parent ends the walk.
                CacheEntry entry = this.feedUnitCache.getEntry(storyToPropagate.cacheId);
                if (entry != null) {
                    // Example: for child C in parent P in grandparent G, a new C yields a new P
                    // through the mutator, and the recursion yields a new G. The recursion runs
                    // before each put, so G is written first, then P, and mergeStory writes C
                    // last.
                    GraphQLStory newStory2 = this.storyMutator.updateParentStory(newStory, oldStory);
                    propagateStory(newStory2, storyToPropagate, isFreshDataKnown);
                    this.feedUnitCache.put(newStory2, entry.storyKey, entry.cacheId, isFreshDataKnown);
                }
            }
        }
    }

    /**
     * Merges each story in the list and returns the original instance when every merge gave back
     * the same object. A story whose merge returns null is dropped, which also counts as a
     * replacement. Example: for [a, b] where b merges to null, the result is a new list [a].
     */
    private ImmutableList<GraphQLStory> refreshStories(ImmutableList<GraphQLStory> storiesConnection, boolean useFetchTime) {
        ImmutableList<GraphQLStory> newStoriesConnection;
        ImmutableList.Builder<GraphQLStory> newStoriesBuilder = ImmutableList.builder();
        boolean anyStoryReplaced = false;
        for (GraphQLStory story : storiesConnection) {
            GraphQLStory refreshedStory = mergeStory(story, null, null, useFetchTime);
            if (refreshedStory != null) {
                newStoriesBuilder.add(refreshedStory);
            }
            if (refreshedStory != story) {
                anyStoryReplaced = true;
            }
        }
        if (anyStoryReplaced) {
            newStoriesConnection = newStoriesBuilder.build();
        } else {
            newStoriesConnection = storiesConnection;
        }
        return newStoriesConnection;
    }

    @Override
    public final void addStory(FeedUnit feedUnit, String key) {
        // Non-story units are ignored. The story's cache id is indexed under the key and under the
        // story's id, each only when that value is non-null.
        if (feedUnit instanceof GraphQLStory) {
            GraphQLStory story = (GraphQLStory) feedUnit;
            if (key != null) {
                this.cacheIdByStoryId.put(key, story.getCacheId());
            }
            if (story.id != null) {
                this.cacheIdsByStoryId.put(story.id, story.getCacheId());
            }
        }
    }

    @Override
    public final void removeStory(FeedUnit feedUnit, String key) {
        // The key mapping is removed whatever cache id it held. Only this story's cache id leaves
        // the id's set, so other copies stay indexed.
        if (feedUnit instanceof GraphQLStory) {
            GraphQLStory story = (GraphQLStory) feedUnit;
            if (key != null) {
                this.cacheIdByStoryId.remove(key);
            }
            if (story.id != null) {
                this.cacheIdsByStoryId.remove(story.id, story.getCacheId());
            }
        }
    }

    // Returns the first entry not loaded from cache, otherwise the last cached one.
    final GraphQLStory getStoryById(String storyId) {
        // The multimap set has no defined order, so when several live copies exist, which one is
        // returned is arbitrary. An id with no indexed copies returns null.
        if (storyId == null) {
            return null;
        }
        GraphQLStory cachedStory = null;
        Iterator<String> it = this.cacheIdsByStoryId.get(storyId).iterator();
        while (it.hasNext()) {
            CacheEntry entry = this.feedUnitCache.getEntry(it.next());
            if (!entry.fromCache) {
                if (!(entry.feedUnit instanceof GraphQLStory)) {
                    this.errorReporter.report("feed_unit_cache_fail", "Non-story cache entry had the same cache id as a story.");
                    return null;
                }
                return (GraphQLStory) entry.feedUnit;
            }
            cachedStory = (GraphQLStory) entry.feedUnit;
        }
        return cachedStory;
    }

    final GraphQLStory getStoryByKey(String key) {
        if (key == null) {
            return null;
        }
        // Makes two lookups, key to cache id and then cache id to unit. A unit that is not a story
        // is reported and treated as absent.
        FeedUnit story = this.feedUnitCache.getFeedUnit(this.cacheIdByStoryId.get(key));
        if (story != null && !(story instanceof GraphQLStory)) {
            this.errorReporter.report("feed_unit_cache_fail", "Non-story cache entry had the same cache id as a story.");
            story = null;
        }
        return (GraphQLStory) story;
    }

    @Override
    public final void visit(FeedUnit feedUnit, FeedUnitCache.Visitor visitor) {
        // Hands a story and its feedback to the visitor; other units are skipped.
        if (feedUnit instanceof GraphQLStory) {
            visitor.visit(feedUnit, ((GraphQLStory) feedUnit).getFeedback());
        }
    }

    @Override
    public final void clear() {
        // Empties only the two indexes; the cached entries are not touched here.
        this.cacheIdsByStoryId.clear();
        this.cacheIdByStoryId.clear();
    }

    @Override
    public final FeedUnit mergeFromCache(FeedUnit newFeedUnit, String cacheId) {
        // Always passes true as the fetch-time flag and no story key. A non-null cacheId takes
        // precedence over the existing entry's id.
        return mergeStory(newFeedUnit, null, cacheId, true);
    }

    /**
     * Updates the entry whose cache id is storyId. Then it uses that story's id to find every
     * other cache id indexed under it and updates each one, skipping storyId so it is not written
     * twice. Example: "c1" holds a story with id "s" and the index maps s to {c1, c2}, so c1 and
     * then c2 are rewritten. A missing or non-story first entry stops everything.
     */
    final void setVisibility(String storyId, HideableUnit$StoryVisibility visibility, int from) {
        if (storyId != null) {
            String pivotCacheId = withVisibility(this.feedUnitCache.getEntry(storyId), visibility, from);
            if (pivotCacheId != null) {
                // Iterates over a copy, so index changes made while entries are rewritten cannot
                // disturb the loop.
                for (String cacheId : ImmutableList.copyOf(this.cacheIdsByStoryId.get(pivotCacheId))) {
                    if (!cacheId.equals(storyId)) {
                        withVisibility(this.feedUnitCache.getEntry(cacheId), visibility, from);
                    }
                }
            }
        }
    }

    /**
     * Which cache id comes first is not defined, but setVisibility then reaches every other copy
     * sharing that story's id.
     */
    final void setVisibilityOfFirst(String storyId, HideableUnit$StoryVisibility visibility, int from) {
        if (storyId != null) {
            List<String> cacheIds = getCacheIds(storyId);
            if (!cacheIds.isEmpty()) {
                setVisibility((String) cacheIds.get(0), visibility, from);
            }
        }
    }

    /**
     * Returns the story's id for the fan-out, or null when there is no story to update.
     */
    private String withVisibility(CacheEntry cacheEntry, HideableUnit$StoryVisibility visibility, int from) {
        if (cacheEntry == null || !(cacheEntry.feedUnit instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory story = GraphQLStory$Builder.from((GraphQLStory) cacheEntry.feedUnit).setVisibility(visibility).setVisibilityCode(from).setFetchTimeMs(this.clock.now()).build();
        this.feedUnitCache.put(story, cacheEntry.storyKey, cacheEntry.cacheId, cacheEntry.fromCache);
        return story.id;
    }

    /**
     * Returns a snapshot: null for a null id and an empty list for an unknown id.
     */
    final ImmutableList<String> getCacheIds(String storyId) {
        return storyId != null ? ImmutableList.copyOf(this.cacheIdsByStoryId.get(storyId)) : null;
    }

    /**
     * Works the same way as setVisibility, but records a negative feedback action.
     */
    final void setNegativeFeedback(String storyId, GraphQLNegativeFeedbackAction action) {
        if (storyId != null) {
            String pivotCacheId = withNegativeFeedback(this.feedUnitCache.getEntry(storyId), action);
            if (pivotCacheId != null) {
                for (String cacheId : ImmutableList.copyOf(this.cacheIdsByStoryId.get(pivotCacheId))) {
                    if (!cacheId.equals(storyId)) {
                        withNegativeFeedback(this.feedUnitCache.getEntry(cacheId), action);
                    }
                }
            }
        }
    }

    private String withNegativeFeedback(CacheEntry cacheEntry, GraphQLNegativeFeedbackAction action) {
        if (cacheEntry == null || !(cacheEntry.feedUnit instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory story = GraphQLStory$Builder.from((GraphQLStory) cacheEntry.feedUnit).setNegativeFeedbackAction(action).setFetchTimeMs(this.clock.now()).build();
        this.feedUnitCache.put(story, cacheEntry.storyKey, cacheEntry.cacheId, cacheEntry.fromCache);
        return story.id;
    }

    /**
     * Works the same way as setVisibility, but sets the privacy scope.
     */
    final void setPrivacyScope(String storyId, GraphQLPrivacyScope privacyScope) {
        String pivotCacheId = withPrivacyScope(this.feedUnitCache.getEntry(storyId), privacyScope);
        if (pivotCacheId != null) {
            for (String cacheId : ImmutableList.copyOf(this.cacheIdsByStoryId.get(pivotCacheId))) {
                if (!cacheId.equals(storyId)) {
                    withPrivacyScope(this.feedUnitCache.getEntry(cacheId), privacyScope);
                }
            }
        }
    }

    private String withPrivacyScope(CacheEntry cacheEntry, GraphQLPrivacyScope privacyScope) {
        if (cacheEntry == null || !(cacheEntry.feedUnit instanceof GraphQLStory)) {
            return null;
        }
        GraphQLStory story = GraphQLStory$Builder.from((GraphQLStory) cacheEntry.feedUnit).setPrivacyScope(privacyScope).setFetchTimeMs(this.clock.now()).build();
        this.feedUnitCache.put(story, cacheEntry.storyKey, cacheEntry.cacheId, cacheEntry.fromCache);
        return story.id;
    }

    @Override
    public final FeedUnit refreshFeedback(FeedUnit newFeedUnit, GraphQLTaggedCacheVisitor visitor, boolean useFreshFeedback) {
        // Wraps the story's feedback as an up-to-date cached result with timestamp 0 and passes it
        // to the visitor. Example: with current feedback at 1000, a new object at 900 keeps the
        // story, while one at 1200 yields a new story with that feedback and fetch time 1200.
        if (newFeedUnit instanceof GraphQLStory) {
            GraphQLStory story = (GraphQLStory) newFeedUnit;
            if (story.getFeedback() != null) {
                GraphQLResult result = visitor.visit(new GraphQLResult(story.getFeedback(), DataFreshnessResult.FROM_CACHE_UP_TO_DATE, 0L));
                // Continues only when the visitor returned a different object whose timestamp is
                // not older than the current one.
                if (!(result.getData() == story.getFeedback() || ((GraphQLFeedback) result.getData()).getTimestampMs() < story.getFeedback().getTimestampMs())) {
                    GraphQLStory newStory = GraphQLStory$Builder.from(story).setFeedback((GraphQLFeedback) result.getData()).setFetchTimeMs(((GraphQLFeedback) result.getData()).getTimestampMs()).build();
                    // The rebuilt story is written into cached parents, but the returned story
                    // itself is not put here.
                    propagateStory(newStory, story, useFreshFeedback);
                    newFeedUnit = newStory;
                }
            }
        }
        return newFeedUnit;
    }

    /**
     * Both arguments must be non-null. The text is applied to one copy found by getStoryById, and
     * that same rebuilt instance is written to every cache id indexed under storyId. Each write
     * keeps that entry's own key and fromCache flag.
     */
    public final void updateText(String storyId, GraphQLTextWithEntities newText) {
        Preconditions.checkNotNull(newText);
        Preconditions.checkNotNull(storyId);
        GraphQLStory originalStory = getStoryById(storyId);
        if (originalStory != null) {
            GraphQLStory expandStory = this.storyMutator.applyText(originalStory, newText, false).build();
            for (String cacheId : ImmutableList.copyOf(this.cacheIdsByStoryId.get(storyId))) {
                CacheEntry cacheEntry = this.feedUnitCache.getEntry(cacheId);
                this.feedUnitCache.put(expandStory, cacheEntry.storyKey, cacheEntry.cacheId, cacheEntry.fromCache);
            }
        }
    }
}

package com.facebook.api.feedcache.memory;

import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.cache.TrackedLruCache;
import com.facebook.cache.TrackedLruCache$Factory;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.graphql.executor.GraphQLResult;
import com.facebook.graphql.executor.cache.GraphQLTaggedCache.GraphQLTaggedCacheVisitor;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLNegativeFeedbackAction;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLPrivacyScope;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.HideableUnit;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The feed units the app holds in memory, by cache id, at most maxSize of them (the least
 * recently used go first). A unit is merged with what is held through the adapter of its kind
 * (stories, premium videos); stories are also found by story id and by the key they were stored
 * under, through the story adapter; every change is kept as an update with its time.
 */
public class FeedUnitCache {
  /** A held unit: the unit, the key and cache id it is under, its feed sort key. */
  public static class CacheEntry {
    public final FeedUnit feedUnit;
    public final String storyKey;
    public final String cacheId;
    public final String sortKey;
    public final boolean fromCache;

    CacheEntry(FeedUnit feedUnit, String storyKey, String cacheId, String sortKey,
        boolean fromCache) {
      this.feedUnit = feedUnit;
      this.storyKey = storyKey;
      this.cacheId = cacheId;
      this.sortKey = sortKey;
      this.fromCache = fromCache;
    }
  }

  /** Visits the feedback a unit holds. */
  public interface Visitor {
    void visit(FeedUnit feedUnit, GraphQLFeedback feedback);
  }

  private final TrackedLruCache<String, CacheEntry> entries;
  private final Map<String, String> heldKeys = Maps.newHashMap();
  private final List<FeedUpdate> updates = Lists.newArrayList();
  private final Map<String, FeedUpdate> latestUpdates = Maps.newHashMap();
  private final FeedStoryCacheAdapter storyAdapter;
  private final PremiumVideosFUCacheAdapter premiumVideosAdapter;
  private final List<FeedUnitCacheBaseAdapter> adapters;
  private final Clock clock;

  public FeedUnitCache(
      int maxSize,
      FeedStoryMutator storyMutator,
      FbErrorReporter errorReporter,
      TrackedLruCache$Factory trackedLruCacheFactory,
      Clock clock) {
    this.entries = trackedLruCacheFactory.create(maxSize, "feed_unit_cache");
    this.clock = clock;
    this.storyAdapter = new FeedStoryCacheAdapter(this, storyMutator, errorReporter, clock);
    this.premiumVideosAdapter = new PremiumVideosFUCacheAdapter(this);
    this.adapters =
        ImmutableList.<FeedUnitCacheBaseAdapter>of(storyAdapter, premiumVideosAdapter);
  }

  /** Puts a unit of a fetched feed under its own cache id, merged with what is held. */
  public final synchronized void put(FeedUnit feedUnit, String sortKey) {
    if (feedUnit == null || feedUnit.getCacheId() == null) {
      return;
    }
    String cacheId = feedUnit.getCacheId();
    FeedUnit merged = feedUnit;
    if (feedUnit instanceof GraphQLStory) {
      merged = storyAdapter.mergeFromCache(feedUnit, cacheId);
    } else if (feedUnit instanceof GraphQLPremiumVideosFeedUnit) {
      merged = premiumVideosAdapter.mergeFromCache(feedUnit, cacheId);
    }
    if (merged == null) {
      return;
    }
    CacheEntry held = entries.get(cacheId);
    store(new CacheEntry(merged, held == null ? null : held.storyKey, cacheId,
        sortKey != null ? sortKey : held == null ? null : held.sortKey, false));
  }

  /** Puts a unit under the given key and cache id (its own cache id when none is given). */
  public final synchronized void put(
      FeedUnit feedUnit, String storyKey, String cacheId, boolean fromCache) {
    String id = cacheId != null ? cacheId : feedUnit.getCacheId();
    if (id == null) {
      return;
    }
    CacheEntry held = entries.get(id);
    store(new CacheEntry(feedUnit, storyKey != null ? storyKey : held == null ? null
        : held.storyKey, id, held == null ? null : held.sortKey, fromCache));
  }

  private void store(CacheEntry entry) {
    CacheEntry held = entries.get(entry.cacheId);
    if (held != null) {
      for (FeedUnitCacheBaseAdapter adapter : adapters) {
        adapter.removeStory(held.feedUnit, held.storyKey);
      }
    }
    entries.put(entry.cacheId, entry);
    heldKeys.put(entry.cacheId, entry.cacheId);
    for (FeedUnitCacheBaseAdapter adapter : adapters) {
      adapter.addStory(entry.feedUnit, entry.storyKey);
    }
    addUpdate(entry.cacheId, new FeedUpdate(entry.cacheId, entry.feedUnit, clock.now()));
    dropEvicted();
  }

  /** Keeps only the newest update of each cache id, in time order. */
  private void addUpdate(String cacheId, FeedUpdate update) {
    FeedUpdate previous = latestUpdates.put(cacheId, update);
    if (previous != null) {
      updates.remove(previous);
    }
    updates.add(update);
  }

  /** Forgets, in the adapters too, the units the LRU let go. */
  private void dropEvicted() {
    // A snapshot leaves the LRU order as it is (a get would make each unit the newest).
    Map<String, CacheEntry> held = entries.snapshot();
    Iterator<String> it = heldKeys.keySet().iterator();
    List<String> evicted = Lists.newArrayList();
    while (it.hasNext()) {
      String cacheId = it.next();
      if (!held.containsKey(cacheId)) {
        evicted.add(cacheId);
        it.remove();
      }
    }
    if (!evicted.isEmpty()) {
      storyAdapter.clear();
      for (CacheEntry entry : entries.snapshot().values()) {
        storyAdapter.addStory(entry.feedUnit, entry.storyKey);
      }
    }
  }

  public final synchronized CacheEntry getEntry(String cacheId) {
    return cacheId == null ? null : entries.get(cacheId);
  }

  public final synchronized FeedUnit get(String cacheId) {
    CacheEntry entry = getEntry(cacheId);
    return entry == null ? null : entry.feedUnit;
  }

  public final FeedUnit getFeedUnit(String cacheId) {
    return get(cacheId);
  }

  /** The story with this story id (a fresh copy before one read from a cache). */
  public final synchronized GraphQLStory getStory(String storyId) {
    return storyAdapter.getStoryById(storyId);
  }

  /** The story stored under this key. */
  public final synchronized GraphQLStory getStoredStory(String key) {
    return storyAdapter.getStoryByKey(key);
  }

  public final synchronized ImmutableList<String> getRelatedIds(String storyId) {
    return storyAdapter.getCacheIds(storyId);
  }

  /** The changes made after the given time, oldest first. */
  public final synchronized ArrayList<FeedUpdate> getUpdatesSince(long modifiedSince) {
    ArrayList<FeedUpdate> since = Lists.newArrayList();
    for (FeedUpdate update : updates) {
      if (update.modifiedTimeMs > modifiedSince) {
        since.add(update);
      }
    }
    return since;
  }

  /** Gives every held unit that carries this feedback (by id) the newer of the two. */
  public final synchronized void putFeedback(final GraphQLFeedback feedback) {
    visitAll(new GraphQLTaggedCacheVisitor() {
      @Override
      public GraphQLResult visit(GraphQLResult cached) {
        GraphQLFeedback held = (GraphQLFeedback) cached.getData();
        if (held != null && feedback.id.equals(held.id)
            && feedback.getTimestampMs() >= held.getTimestampMs()) {
          return new GraphQLResult(feedback, cached.getFreshness(), feedback.getTimestampMs());
        }
        return cached;
      }
    });
  }

  /** Runs the visitor over the feedback of the held units tagged with this id. */
  public final synchronized void visitTaggedCache(
      final String tag, final GraphQLTaggedCacheVisitor visitor) {
    visitAll(new GraphQLTaggedCacheVisitor() {
      @Override
      public GraphQLResult visit(GraphQLResult cached) {
        GraphQLFeedback held = (GraphQLFeedback) cached.getData();
        return held != null && tag.equals(held.id) ? visitor.visit(cached) : cached;
      }
    });
  }

  private void visitAll(GraphQLTaggedCacheVisitor visitor) {
    for (CacheEntry entry : ImmutableList.copyOf(entries.snapshot().values())) {
      FeedUnit refreshed = entry.feedUnit;
      for (FeedUnitCacheBaseAdapter adapter : adapters) {
        refreshed = adapter.refreshFeedback(refreshed, visitor, true);
      }
      if (refreshed != entry.feedUnit) {
        store(new CacheEntry(refreshed, entry.storyKey, entry.cacheId, entry.sortKey,
            entry.fromCache));
      }
    }
  }

  /** Hides or shows the first held copy of the story with this id. */
  public final synchronized void setVisibilityAt(
      String storyId, HideableUnit$StoryVisibility visibility, int position) {
    storyAdapter.setVisibilityOfFirst(storyId, visibility, position);
  }

  /** Hides or shows the unit under this cache id and the other copies of its story. */
  public final synchronized void setVisibility(
      String cacheId, HideableUnit$StoryVisibility visibility, int position) {
    storyAdapter.setVisibility(cacheId, visibility, position);
  }

  public final synchronized void addNegativeFeedbackAction(
      String cacheId, GraphQLNegativeFeedbackAction action) {
    storyAdapter.setNegativeFeedback(cacheId, action);
  }

  public final synchronized void setPrivacyScope(String cacheId, GraphQLPrivacyScope scope) {
    storyAdapter.setPrivacyScope(cacheId, scope);
  }

  /** Sets the text of the story with this id in every held copy. */
  public final synchronized void putEntities(String storyId, GraphQLTextWithEntities text) {
    storyAdapter.updateText(storyId, text);
  }

  /** Marks whether the first video of the premium videos unit under this id is still unseen. */
  public final synchronized void setBooleanFlag(String cacheId, boolean value) {
    premiumVideosAdapter.setFlagByKey(cacheId, value);
  }

  /** Marks whether the videos of the premium videos unit under this id play without sound. */
  public final synchronized void setOtherFlag(String cacheId, boolean value) {
    premiumVideosAdapter.setOtherFlagByKey(cacheId, value);
  }

  /** Sets how much of the hideable unit under this id shows, keeping its visibility. */
  public final synchronized void updateCount(String cacheId, int count) {
    CacheEntry entry = getEntry(cacheId);
    if (entry != null && entry.feedUnit instanceof HideableUnit) {
      HideableUnit unit = (HideableUnit) entry.feedUnit;
      unit.updateVisibility(clock.now(), unit.getVisibility(), count);
      addUpdate(cacheId, new FeedUpdate(cacheId, unit, clock.now()));
    }
  }

  public final synchronized void remove(String cacheId) {
    CacheEntry held = getEntry(cacheId);
    if (held == null) {
      return;
    }
    entries.remove(cacheId);
    heldKeys.remove(cacheId);
    for (FeedUnitCacheBaseAdapter adapter : adapters) {
      adapter.removeStory(held.feedUnit, held.storyKey);
    }
    addUpdate(cacheId, new FeedUpdate(cacheId, null, clock.now()));
  }

  public final synchronized void clear() {
    entries.evictAll();
    heldKeys.clear();
    updates.clear();
    latestUpdates.clear();
    for (FeedUnitCacheBaseAdapter adapter : adapters) {
      adapter.clear();
    }
  }
}

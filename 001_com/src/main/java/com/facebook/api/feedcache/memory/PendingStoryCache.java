/*
 * Holds stories under caller-chosen keys, each wrapped in a synthetic feed edge, and returns them
 * newest first by creation time. Lookups by story id scan every entry and match either the story's
 * legacy story id or its feedback's legacy post id. Entries can be replaced, have their text
 * updated, or be removed by key or by optimistic publish state. addStoryWithConfig attaches an
 * offline post config before storing. The map's secondary ordering, built from the comparator, is
 * what keeps getEdges sorted.
 */
package com.facebook.api.feedcache.memory;

import android.os.Parcelable;

import com.facebook.api.feed.mutators.FeedStoryMutator;
import com.facebook.api.feed.util.FeedEdgeComparator;
import com.facebook.api.feed.util.FeedUtils;
import com.facebook.common.collect.MapWithSecondaryOrdering;
import com.facebook.common.time.Clock;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.FeedUnit;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLTextWithEntities;
import com.facebook.graphql.model.OfflinePostConfig;
import com.facebook.graphql.model.OptimisticEntity;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class PendingStoryCache {
    /**
     * Serves as the map's secondary ordering, so getEdges returns values sorted by it.
     */
    private final Comparator<FeedEdge> comparator = new CreationTimeComparator();
    private final Clock clock;
    private final FeedStoryMutator storyMutator;
    private final MapWithSecondaryOrdering<String, FeedEdge> pendingStories;

    // Orders stories newest first; edges that are not stories sort after.
    class CreationTimeComparator implements Comparator<FeedEdge> {
        /**
         * Between two stories it compares right's creation time to left's, so larger times sort
         * first. Example: left 100 and right 200 gives 1, putting right first. Any pair that
         * includes a non-story returns 1, placing left after right.
         */
        @Override
        public int compare(FeedEdge obj, FeedEdge obj2) {
            return compareByCreationTime(obj, obj2);
        }

        private int compareByCreationTime(FeedEdge left, FeedEdge right) {
            FeedUnit leftStory = left.getFeedUnit();
            FeedUnit rightStory = right.getFeedUnit();
            if (leftStory instanceof GraphQLStory) {
                if (rightStory instanceof GraphQLStory) {
                    return Long.valueOf(((GraphQLStory) rightStory).creationTime).compareTo(Long.valueOf(((GraphQLStory) leftStory).creationTime));
                }
            }
            return 1;
        }
    }

    /**
     * Builds a new instance on every call, and getInstance only delegates here, so no instance is
     * shared.
     */
    private static PendingStoryCache createInstance(InjectorLike injector) {
        return new PendingStoryCache((Clock) TimeModule$SystemClockProvider.getInstance(injector), (FeedStoryMutator) FeedStoryMutator.getInstance(injector));
    }

    public static PendingStoryCache getInstance(InjectorLike injector) {
        return createInstance(injector);
    }

    @Inject
    public PendingStoryCache(Clock clock, FeedStoryMutator storyMutator) {
        this.clock = clock;
        this.storyMutator = storyMutator;
        // Field initializers run before the constructor body, so the comparator is already set
        // when the map is built.
        this.pendingStories = new MapWithSecondaryOrdering<>(this.comparator);
    }

    /**
     * Both key and story must be non-null, and the story is stored wrapped in a synthetic edge.
     */
    public final void put(String key, GraphQLStory story) {
        Preconditions.checkNotNull(story);
        this.pendingStories.put(Preconditions.checkNotNull(key), toEdge((FeedUnit) story));
    }

    private static FeedUnitEdge toEdge(FeedUnit story) {
        // Every edge gets the default sort key and the same cursor, so creation time alone orders
        // them in the map.
        return new FeedUnitEdge(story, null, FeedEdgeComparator.DEFAULT_SORT_KEY, "synthetic_cursor");
    }

    public final List<FeedEdge> getEdges() {
        return this.pendingStories.getOrderedValues();
    }

    public final int size() {
        return this.pendingStories.size();
    }

    /**
     * Counts 1 for each other edge that any pending edge matches, stopping at the first match. The
     * result is therefore at most otherEdges.size(). Example: three edges, two of which match,
     * give 2.
     */
    public final int countMatching(List<? extends FeedEdge> otherEdges) {
        int matches = 0;
        for (FeedEdge edge : otherEdges) {
            for (Map.Entry<String, FeedEdge> entry : this.pendingStories.entrySet()) {
                if (FeedUtils.edgesMatch((FeedEdge) entry.getValue(), edge)) {
                    matches++;
                    break;
                }
            }
        }
        return matches;
    }

    public final boolean contains(String pendingStoryId) {
        return pendingStoryId == null ? false : this.pendingStories.containsKey(pendingStoryId);
    }

    public final void remove(String key) {
        if (key != null) {
            this.pendingStories.remove(key);
        }
    }

    /**
     * The story must have feedback. Its legacy post id is used to find a pending entry, which is
     * replaced under the same key. Returns whether an entry was found.
     */
    public final boolean updateIfPending(GraphQLStory story) {
        Preconditions.checkNotNull(story.getFeedback());
        String key = findKeyByStoryId(story.getFeedback().legacyApiPostId);
        if (key != null) {
            put(key, story);
            return true;
        }
        return false;
    }

    public final GraphQLStory getStory(String storyId) {
        String key = findKeyByStoryId(storyId);
        // findKeyByStoryId returns only keys of story entries, so the cast holds.
        return key != null ? (GraphQLStory) ((FeedEdge) this.pendingStories.get(key)).getFeedUnit() : null;
    }

    public final GraphQLStory getStoryByKey(String key) {
        FeedEdge edge = (FeedEdge) this.pendingStories.get(key);
        return edge == null ? null : (GraphQLStory) edge.getFeedUnit();
    }

    /**
     * Scans linearly, skips non-stories, and returns the first match in entry-set order. Because
     * Objects.equal(null, null) is true, a null storyId matches a story whose legacy story id is
     * null.
     */
    private String findKeyByStoryId(String storyId) {
        for (Map.Entry<String, FeedEdge> entry : this.pendingStories.entrySet()) {
            if (((FeedEdge) entry.getValue()).getFeedUnit() instanceof GraphQLStory) {
                GraphQLStory story = (GraphQLStory) ((FeedEdge) entry.getValue()).getFeedUnit();
                // Matches when the legacy story id equals storyId, or when feedback is present and
                // its legacy post id equals storyId.
                if (Objects.equal(storyId, story.legacyApiStoryId) || !(story.getFeedback() == null || !Objects.equal(story.getFeedback().legacyApiPostId, storyId))) {
                    return (String) entry.getKey();
                }
            }
        }
        return null;
    }

    public final void clear() {
        this.pendingStories.clear();
    }

    public final void removeByPublishState(FeedOptimisticPublishState state) {
        // Collects the keys first and removes them afterwards, so the map is not changed while its
        // entries are iterated.
        List<String> stateKeys = Lists.newArrayList();
        for (Map.Entry<String, FeedEdge> pendingStory : this.pendingStories.entrySet()) {
            FeedUnit story = ((FeedEdge) pendingStory.getValue()).getFeedUnit();
            if ((story instanceof OptimisticEntity) && ((OptimisticEntity) story).getPublishState() == state) {
                stateKeys.add(pendingStory.getKey());
            }
        }
        for (String key : stateKeys) {
            remove(key);
        }
    }

    public final void addStoryWithConfig(String privateDataToken, GraphQLStory story, Parcelable publishState) {
        Preconditions.checkNotNull(story);
        // An existing config is kept as it is. Otherwise one is created in place on the story,
        // with 30 maximum attempts for photo and video posts.
        if (story.getOfflinePostConfig() == null) {
            story.setOfflinePostConfig(new OfflinePostConfig(privateDataToken, publishState));
            if (story.isPhotoPost() || story.isVideoPost()) {
                story.getOfflinePostConfig().setMaxAttempts(30);
            }
        }
        put(privateDataToken, story);
    }

    public final void updateEntities(String entityCacheId, GraphQLTextWithEntities updatedText) {
        if (entityCacheId != null) {
            // Resolves the id to a key by scan, applies the new text, and stores the rebuilt story
            // in a fresh edge under the same key.
            String cacheId = findKeyByStoryId(entityCacheId);
            FeedEdge pendingStoryEdge = (FeedEdge) this.pendingStories.get(cacheId);
            if (pendingStoryEdge != null) {
                GraphQLStory originalStory = (GraphQLStory) pendingStoryEdge.getFeedUnit();
                GraphQLStory expandedStory = this.storyMutator.applyText(originalStory, updatedText, false).build();
                this.pendingStories.put(cacheId, toEdge((FeedUnit) expandedStory));
            }
        }
    }
}

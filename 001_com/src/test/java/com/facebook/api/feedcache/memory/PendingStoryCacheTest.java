/*
 * Checks PendingStoryCache. Two stories put under tokens come back from getEdges newest creation
 * time first. A separately built edge for the same story counts as a match while an unrelated one
 * does not. Removing by FAILED publish state drops only the failed story.
 */
package com.facebook.api.feedcache.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.facebook.graphql.model.FeedEdge;
import com.facebook.graphql.model.FeedOptimisticPublishState;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class PendingStoryCacheTest {
  /**
   * Builds a story whose cache id is "cache-" plus id, so calling story("b", 200) twice gives two
   * distinct objects with equal id, cache id and creation time.
   */
  private static GraphQLStory story(String id, long creationTime) {
    return new GraphQLStory$Builder().setId(id).setCacheId("cache-" + id)
        .setCreationTime(creationTime).build();
  }

  @Test
  public void newestPendingStoryComesFirstAndFetchedCopiesMatch() {
    PendingStoryCache cache = PendingStoryCache.getInstance(
        FbInjector.getInjector(RuntimeEnvironment.getApplication()));
    GraphQLStory older = story("a", 100);
    GraphQLStory newer = story("b", 200);
    cache.put("token-a", older);
    cache.put("token-b", newer);

    List<FeedEdge> edges = cache.getEdges();
    // Creation time 200 sorts ahead of 100, so newer is at index 0.
    assertSame(newer, edges.get(0).getFeedUnit());
    assertSame(older, edges.get(1).getFeedUnit());
    assertSame(older, cache.getStoryByKey("token-a"));

    FeedEdge fetched = new FeedUnitEdge(story("b", 200), null, "5", "c");
    FeedEdge other = new FeedUnitEdge(story("z", 1), null, "4", "d");
    // fetched is a separate object equal in id, cache id and creation time to newer, and z matches
    // nothing, so the count is 1.
    assertEquals(1, cache.countMatching(ImmutableList.of(fetched, other)));

    // The publish state is set on the very object the cache holds, so removeByPublishState finds
    // it and the size drops from 2 to 1.
    newer.setPublishState(FeedOptimisticPublishState.FAILED);
    cache.removeByPublishState(FeedOptimisticPublishState.FAILED);
    assertEquals(1, cache.size());
    assertNull(cache.getStoryByKey("token-b"));
  }
}

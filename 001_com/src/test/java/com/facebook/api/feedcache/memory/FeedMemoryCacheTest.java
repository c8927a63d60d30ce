/*
 * Exercises FeedMemoryCache after setUp has loaded two edges parsed from EDGES: story s1 with
 * cache id k1 and feedback f1, and a premium videos unit k2. The tests check lookups by story id
 * and by cache id. They also check that feedback replaces a story's feedback only when it is
 * newer, that visibility and flag changes show up in later reads and feed updates, that loading
 * 150 more stories evicts 50 of them, and that clearing user data empties the cache.
 */
package com.facebook.api.feedcache.memory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLFeedback$Builder;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.HideableUnit$StoryVisibility;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.google.common.collect.ImmutableList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class FeedMemoryCacheTest {
  /**
   * Sort keys 9 and 8 order the two edges; both fetch times are 1000, the baseline that the later
   * feedback fetch times 1500 and 2000 are compared against.
   */
  private static final String EDGES = "["
      + "{\"sort_key\":\"9\",\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"s1\","
      + "\"cache_id\":\"k1\",\"fetchTimeMs\":1000,"
      + "\"feedback\":{\"id\":\"f1\",\"does_viewer_like\":false,\"likers\":{\"count\":2},"
      + "\"fetchTimeMs\":1000}}},"
      + "{\"sort_key\":\"8\",\"node\":{\"__type__\":{\"name\":\"PremiumVideosFeedUnit\"},"
      + "\"cache_id\":\"k2\",\"videos\":[{\"id\":\"v1\",\"feedback\":{\"id\":\"f2\"}}]}}]";

  private FbInjector injector;
  private FeedMemoryCache cache;

  @Before
  public void setUp() throws Exception {
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    cache = injector.getInstance(FeedMemoryCache.class);
    // The edges are parsed with the injector's FbObjectMapper and wrapped in a FetchFeedResult
    // marked FROM_SERVER with time 1000.
    FeedUnitEdge[] edges =
        injector.getInstance(FbObjectMapper.class).readValue(EDGES, FeedUnitEdge[].class);
    cache.addFeedResults(new FetchFeedResult(
        ImmutableList.copyOf(edges), null, DataFreshnessResult.FROM_SERVER, 1000));
  }

  @Test
  public void cacheKeepsFetchedUnitsAndTakesNewerFeedbackAndViewerChanges() {
    // getStory returns a holder whose story field is the unit; looking the unit up by cache id k1
    // must give that same instance.
    GraphQLStory story = cache.getStory("s1").story;
    assertEquals("k1", story.getCacheId());
    assertSame(story, cache.getFeedUnitAsStory("k1").story);
    // getRelatedIds maps story id s1 to the list of its cache ids, here only k1.
    assertEquals(ImmutableList.of("k1"), cache.getRelatedIds("s1"));

    // f1 with fetch time 2000 is newer than the stored 1000, so the story takes this exact
    // feedback object and its own fetch time becomes 2000.
    GraphQLFeedback liked = GraphQLFeedback$Builder.from(story.getFeedback())
        .setDoesViewerLike(true).setFetchTime(2000).build();
    cache.putFeedback(liked);
    GraphQLStory updated = cache.getStory("s1").story;
    assertSame(liked, updated.getFeedback());
    assertEquals(2000, updated.getFetchTimeMs());

    // Fetch time 1500 is newer than the original 1000 but older than the 2000 now stored, so it
    // must be ignored.
    GraphQLFeedback older = GraphQLFeedback$Builder.from(story.getFeedback())
        .setFetchTime(1500).build();
    cache.putFeedback(older);
    assertSame("older feedback does not replace newer", liked,
        cache.getStory("s1").story.getFeedback());

    cache.setVisibility("k1", HideableUnit$StoryVisibility.HIDDEN);
    assertEquals(HideableUnit$StoryVisibility.HIDDEN,
        cache.getStory("s1").story.getVisibility());

    // Both calls target k2, and the assertions below read them back as videoFirstView false and
    // videoMute false.
    cache.setBooleanFlag("k2", false);
    cache.setOtherFlag("k2", false);
    GraphQLPremiumVideosFeedUnit videos = null;
    // getFeedUpdates(1500) has to include k2 after the changes above; if k2 appears more than
    // once, the loop keeps the last update.
    for (FeedUpdate update : cache.getFeedUpdates(1500)) {
      if ("k2".equals(update.cacheId)) {
        videos = (GraphQLPremiumVideosFeedUnit) update.feedUnit;
      }
    }
    assertFalse(videos.getVideoFirstView());
    assertFalse(videos.getVideoMute());
    // The first video's back link must point to the same updated unit instance, not to an older
    // copy.
    assertSame(videos, videos.getVideos().get(0).getPremiumVideosFeedUnit());
  }

  @Test
  public void aFullCacheLetsItsOldestUnitsGo() throws Exception {
    // Builds 150 story edges: edge i has id t i, cache id c i and sort key 1000 - i, so t0 has key
    // 1000 and t149 has key 851.
    StringBuilder edges = new StringBuilder("[");
    for (int i = 0; i < 150; i++) {
      edges.append(i == 0 ? "" : ",").append("{\"sort_key\":\"").append(1000 - i)
          .append("\",\"node\":{\"__type__\":{\"name\":\"Story\"},\"id\":\"t").append(i)
          .append("\",\"cache_id\":\"c").append(i).append("\",\"fetchTimeMs\":1000}}");
    }
    cache.addFeedResults(new FetchFeedResult(ImmutableList.copyOf(injector
        .getInstance(FbObjectMapper.class).readValue(edges + "]", FeedUnitEdge[].class)),
        null, DataFreshnessResult.FROM_SERVER, 1000));
    // The cache holds 100 units: the 100 newest stay.
    for (int i = 0; i < 150; i++) {
      // Expected split: c0 through c49 (keys 1000 to 951, 50 units) are gone, and c50 through c149
      // (keys 950 to 851, 100 units) remain.
      if (i < 50) {
        assertNull("t" + i, cache.getFeedUnitAsStory("c" + i));
      } else {
        assertNotNull("t" + i, cache.getFeedUnitAsStory("c" + i));
      }
    }
  }

  @Test
  public void logoutEmptiesTheCache() {
    // Clears every IHaveUserData instance; afterwards s1 must be gone and getFeedUpdates(0) must
    // be empty.
    for (IHaveUserData userData : injector.getInstances(IHaveUserData.class)) {
      userData.clearUserData();
    }
    assertNull(cache.getStory("s1"));
    assertTrue(cache.getFeedUpdates(0).isEmpty());
  }
}

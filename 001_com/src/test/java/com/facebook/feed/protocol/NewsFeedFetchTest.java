/*
 * Fetches news feed pages through SingleMethodRunner against the server and checks how the JSON
 * reads into the feed models. FeedPageMethod builds the persisted newsFeedQuery with the cursor
 * and page size as parameters, and parseResponse turns viewer.news_feed into a FeedPage of edges
 * and page info. The first run gets the FIRST_PAGE answer from setUp; the test then sets a second
 * answer and fetches again with the first page's end cursor, checking that the cursor reaches the
 * request.
 */
package com.facebook.feed.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.net.Uri;

import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLPremiumVideosFeedUnit;
import com.facebook.graphql.model.GraphQLPageInfo;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.JsonNode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class NewsFeedFetchTest {
  /** A page of the news feed: its edges read into the feed models, and its page info. */
  static class FeedPage {
    /**
     * Each edge carries its sort key, cursor and feed unit, read from the edges array.
     */
    FeedUnitEdge[] edges;
    GraphQLPageInfo pageInfo;
  }

  /** Fetches one page of the news feed after the given cursor. */
  static class FeedPageMethod extends AbstractPersistedGraphQlApiMethod<String, FeedPage> {
    FeedPageMethod(FbInjector injector) {
      // Both helpers come from the injector, so the method uses the app's GraphQL protocol
      // settings.
      super(GraphQLProtocolHelper.getInstance(injector),
          GraphQlDisablePersistedQuery.getInstance(injector));
    }

    @Override
    public IGraphQlQuery getQuery(String after) {
      // The query is the same for every page; only the parameters change with the cursor.
      return FetchNewsFeedGraphQL.newsFeedQuery();
    }

    @Override
    public GraphQlQueryParamSet getParamSet(String after) {
      return new GraphQlQueryParamSet$Builder()
          .set("after_home_story_param", after).set("first_home_story_param", "3").build();
    }

    @Override
    public FeedPage parseResponse(String after, ApiResponse response, JsonParser parser)
        throws Exception {
      // Reads the whole body as a tree first; a body without viewer or news_feed throws
      // NullPointerException here.
      JsonNode feed = parser.<JsonNode>readValueAsTree().get("viewer").get("news_feed");
      FeedPage page = new FeedPage();
      // The parser's own codec converts each subtree into the model classes.
      page.edges = parser.getCodec().treeToValue(feed.get("edges"), FeedUnitEdge[].class);
      page.pageInfo = parser.getCodec().treeToValue(feed.get("page_info"), GraphQLPageInfo.class);
      return page;
    }
  }

  /**
   * Four edges with sort keys 9 down to 6: two stories (the second with no actors and no
   * feedback), a premium videos unit and a node of an unknown kind, then page info ending at
   * cursor c4 with a next page.
   */
  private static final String FIRST_PAGE = "{\"viewer\":{\"news_feed\":{\"edges\":["
      + "{\"sort_key\":\"9\",\"cursor\":\"c1\",\"node\":{\"__type__\":{\"name\":\"Story\"},"
      + "\"id\":\"s1\",\"cache_id\":\"k1\",\"creation_time\":100,"
      + "\"actors\":[{\"id\":\"u1\",\"name\":\"Ann\"}],"
      + "\"feedback\":{\"id\":\"f1\",\"does_viewer_like\":true,\"likers\":{\"count\":4}}}},"
      + "{\"sort_key\":\"8\",\"cursor\":\"c2\",\"node\":{\"__type__\":{\"name\":\"Story\"},"
      + "\"id\":\"s2\",\"cache_id\":\"k2\",\"creation_time\":90,\"actors\":[]}},"
      + "{\"sort_key\":\"7\",\"cursor\":\"c3\",\"node\":{\"__type__\":{\"name\":"
      + "\"PremiumVideosFeedUnit\"},\"cache_id\":\"k3\",\"videos\":[{\"id\":\"v1\","
      + "\"playable_url\":\"http://127.0.0.1/v1.mp4\",\"feedback\":{\"id\":\"f3\"}}]}},"
      + "{\"sort_key\":\"6\",\"cursor\":\"c4\",\"node\":{\"__type__\":{\"name\":\"NoSuchUnit\"},"
      + "\"id\":\"x\"}}],"
      + "\"page_info\":{\"end_cursor\":\"c4\",\"has_next_page\":true}}}}";

  private ApiServerStandIn server;
  private FbInjector injector;
  private SingleMethodRunner runner;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().answer("POST", "/graphql", 200, FIRST_PAGE).start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    // The runner comes from its provider after the sandbox preference is written, so its requests
    // reach the server.
    runner = SingleMethodRunnerImpl.getProvider(injector).get();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void feedPageReadsStoriesAndTheNextPageFollowsItsCursor() {
    FeedPage page = runner.runMethod(new FeedPageMethod(injector), "");
    assertEquals(4, page.edges.length);
    // The request carries query_id with this value, showing that the persisted form of the query
    // was sent.
    assertTrue(server.getRequests().get(0),
        server.getRequests().get(0).contains("query_id=10152656202336729"));
    // The __type__ name Story makes the first node a GraphQLStory.
    GraphQLStory first = (GraphQLStory) page.edges[0].getFeedUnit();
    assertEquals("s1", first.id);
    assertEquals("k1", first.getCacheId());
    assertEquals("Ann", first.getPrimaryActor().name);
    assertEquals(4, first.getFeedback().likers.count);
    assertTrue(first.getFeedback().doesViewerLike);
    assertEquals("8", page.edges[1].getSortKey());
    // The second story had no feedback object, so getFeedback returns null.
    assertNull(((GraphQLStory) page.edges[1].getFeedUnit()).getFeedback());
    GraphQLPremiumVideosFeedUnit videos = (GraphQLPremiumVideosFeedUnit) page.edges[2].getFeedUnit();
    assertEquals("k3", videos.getCacheId());
    // The playable_url string becomes an android.net.Uri on the video.
    assertEquals(Uri.parse("http://127.0.0.1/v1.mp4"), videos.getVideos().get(0).getPlayableUri());
    assertNull("a kind no model reads is skipped", page.edges[3].getFeedUnit());
    assertTrue(page.pageInfo.hasNextPage);

    // This later answer serves the next /graphql request, as its empty edges show.
    server.answer("POST", "/graphql", 200, "{\"viewer\":{\"news_feed\":{\"edges\":[],"
        + "\"page_info\":{\"end_cursor\":null,\"has_next_page\":false}}}}");
    // Passes the end cursor from the first page's info, c4.
    FeedPage next = runner.runMethod(new FeedPageMethod(injector), page.pageInfo.endCursor);
    assertEquals(0, next.edges.length);
    // The second request sends the parameters as JSON, with the cursor under
    // after_home_story_param.
    String request = server.getRequests().get(1);
    assertTrue(request, request.contains("\"after_home_story_param\":\"c4\""));
  }
}

package com.facebook.api.feed.mutators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.api.feed.FetchFeedResult;
import com.facebook.api.feedcache.memory.FeedMemoryCache;
import com.facebook.api.graphql.FetchCommentsGraphQL;
import com.facebook.api.graphql.FetchLikersGraphQL;
import com.facebook.common.json.FbObjectMapper;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.graphql.model.FeedUnitEdge;
import com.facebook.graphql.model.GraphQLActor;
import com.facebook.graphql.model.GraphQLComment;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.GraphQlQueryString;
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
import com.google.common.collect.ImmutableList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class FeedbackMutatorTest {
  /** Fetches a feedback (its comments or likers) by id with the given query. */
  static class FeedbackMethod extends AbstractPersistedGraphQlApiMethod<String, GraphQLFeedback> {
    /**
     * Fixed at construction; getQuery ignores the id and returns this query for every call.
     */
    private final GraphQlQueryString query;

    FeedbackMethod(FbInjector injector, GraphQlQueryString query) {
      super(GraphQLProtocolHelper.getInstance(injector),
          GraphQlDisablePersistedQuery.getInstance(injector));
      this.query = query;
    }

    @Override
    public IGraphQlQuery getQuery(String id) {
      return query;
    }

    @Override
    public GraphQlQueryParamSet getParamSet(String id) {
      // The requested id reaches the query as its feedback_id parameter.
      return new GraphQlQueryParamSet$Builder().set("feedback_id", id).build();
    }

    @Override
    public GraphQLFeedback parseResponse(String id, ApiResponse response, JsonParser parser)
        throws Exception {
      // The answer is an object keyed by the requested id, such as f1, so only that entry is
      // converted to GraphQLFeedback.
      JsonNode answer = parser.readValueAsTree();
      return parser.getCodec().treeToValue(answer.get(id), GraphQLFeedback.class);
    }
  }

  private ApiServerStandIn server;
  private FbInjector injector;
  private SingleMethodRunner runner;
  private FbObjectMapper json;

  @Before
  public void setUp() throws Exception {
    // start() returns the server itself, so it can be assigned in one step.
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // The sandbox domain set to the server's authority sends the runner's API calls to this
    // server.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    runner = SingleMethodRunnerImpl.getProvider(injector).get();
    json = injector.getInstance(FbObjectMapper.class);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void likesCommentsAndLikersUpdateTheCachedStorysCounts() throws Exception {
    // One canned answer serves every POST to /graphql, so both fetches below get the same feedback
    // f1, with one liker and one comment.
    server.answer("POST", "/graphql", 200, "{\"f1\":{\"id\":\"f1\",\"does_viewer_like\":false,"
        + "\"likers\":{\"count\":1,\"nodes\":[{\"id\":\"u2\",\"name\":\"Bo\"}]},"
        + "\"comments\":{\"count\":1,\"nodes\":[{\"id\":\"c1\",\"created_time\":10,"
        + "\"feedback\":{\"id\":\"cf1\",\"legacy_api_post_id\":\"p1\"}}]}}}");
    GraphQLFeedback comments =
        runner.runMethod(new FeedbackMethod(injector, FetchCommentsGraphQL.getFeedbackCommentsQuery()),
            "f1");
    assertEquals(1, comments.getCommentCount());
    GraphQLFeedback likers =
        runner.runMethod(new FeedbackMethod(injector, FetchLikersGraphQL.getStaticLikersQuery()),
            "f1");
    assertEquals("Bo", likers.likers.getNodes().get(0).name);

    FeedMemoryCache cache = injector.getInstance(FeedMemoryCache.class);
    // The story's feedback carries only the id f1, and the fuller feedback put next is joined to
    // it in the cache.
    FeedUnitEdge edge = json.readValue("{\"node\":{\"__type__\":{\"name\":\"Story\"},"
        + "\"id\":\"s1\",\"cache_id\":\"k1\",\"feedback\":{\"id\":\"f1\"}}}",
        FeedUnitEdge.class);
    cache.addFeedResults(new FetchFeedResult(ImmutableList.of(edge), null,
        DataFreshnessResult.FROM_SERVER, 0));
    cache.putFeedback(comments);

    FeedbackMutator mutator = FeedbackMutator.getInstance(injector);
    GraphQLActor viewer = json.readValue("{\"id\":\"u1\",\"name\":\"Ann\"}", GraphQLActor.class);
    // The viewer now counts as liking, and the likers count goes from 1 to 2.
    GraphQLFeedback liked = mutator.toggleLike(comments, viewer);
    assertTrue(liked.doesViewerLike);
    assertEquals(2, liked.likers.count);
    // After the put, the cached story holds this very feedback object, as assertSame shows.
    cache.putFeedback(liked);
    GraphQLStory cached = cache.getStory("s1").story;
    assertSame(liked, cached.getFeedback());

    // Toggling again undoes the like: the count is back to 1 and the viewer is not among the liker
    // nodes.
    GraphQLFeedback unliked = mutator.toggleLike(liked, viewer);
    assertFalse(unliked.doesViewerLike);
    assertEquals(1, unliked.likers.count);
    assertFalse(unliked.likers.getNodes().contains(viewer));

    GraphQLComment mine = json.readValue("{\"id\":\"c2\",\"created_time\":20,"
        + "\"feedback\":{\"id\":\"cf2\",\"legacy_api_post_id\":\"p2\"}}", GraphQLComment.class);
    // addComment appends, so the new comment is last and the count goes from 1 to 2.
    GraphQLFeedback commented = mutator.addComment(unliked, mine);
    assertEquals(2, commented.getCommentCount());
    assertSame(mine, commented.getComments().nodes.last());
    // The result is not kept, and commented still holds both comments for the next step.
    assertEquals(1, mutator.removeComment(commented, mine).getCommentCount());
    // Removing by the legacy post id p1 drops c1, leaving c2 as the only comment.
    GraphQLFeedback removed = mutator.removeCommentByPostId(commented, "p1");
    assertEquals(1, removed.getCommentCount());
    assertEquals("c2", removed.getComments().nodes.first().id);
    // Once put, the cached story reads a comment count of 1.
    cache.putFeedback(removed);
    assertEquals(1, cache.getStory("s1").story.getFeedback().getCommentCount());
  }
}

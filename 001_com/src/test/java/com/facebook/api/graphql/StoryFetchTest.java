/*
 * Runs single-story GraphQL fetches through the SingleMethodRunner against a local
 * ApiServerStandIn. StoryMethod is one method type set up with a query, the name of the id
 * parameter and the response key the story sits under, and it serves both the notification query
 * and the platform query. setUp points the sandbox domain preference at the server before taking
 * the runner. The test queues a canned answer before each run, then checks the parsed story, the
 * recorded request, and for a 400 answer the ApiException.
 */
package com.facebook.api.graphql;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.protocol.AbstractPersistedGraphQlApiMethod;
import com.facebook.graphql.protocol.GraphQLProtocolHelper;
import com.facebook.graphql.protocol.GraphQlDisablePersistedQuery;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.graphql.query.GraphQlQueryParamSet$Builder;
import com.facebook.graphql.query.GraphQlQueryString;
import com.facebook.graphql.query.IGraphQlQuery;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.protocol.ApiException;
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
public class StoryFetchTest {
  /** Fetches one story by id with the given query; the story is under the answer's key. */
  static class StoryMethod extends AbstractPersistedGraphQlApiMethod<String, GraphQLStory> {
    private final GraphQlQueryString query;
    private final String idParam;
    /**
     * A null key means the story sits under the requested id itself, as the notification answer is
     * keyed n1.
     */
    private final String key;

    /**
     * The protocol helper and the persisted-query switch both come from the given injector.
     */
    StoryMethod(FbInjector injector, GraphQlQueryString query, String idParam, String key) {
      super(GraphQLProtocolHelper.getInstance(injector),
          GraphQlDisablePersistedQuery.getInstance(injector));
      this.query = query;
      this.idParam = idParam;
      this.key = key;
    }

    @Override
    public IGraphQlQuery getQuery(String id) {
      // The id is ignored: the same query object is returned for every id.
      return query;
    }

    @Override
    public GraphQlQueryParamSet getParamSet(String id) {
      // Sends the id under idParam, for example node_id=n1 or platform_id=p1, which is what the
      // later check for node_id in the request looks for.
      return new GraphQlQueryParamSet$Builder().set(idParam, id).build();
    }

    @Override
    public GraphQLStory parseResponse(String id, ApiResponse response, JsonParser parser)
        throws Exception {
      // Reads the whole answer as a tree and then picks a child: with a null key and id n1 it
      // takes answer.get("n1"); with key "story" it takes answer.get("story") whatever the id. A
      // missing child makes JsonNode.get return null.
      JsonNode answer = parser.readValueAsTree();
      return parser.getCodec().treeToValue(key == null ? answer.get(id) : answer.get(key),
          GraphQLStory.class);
    }
  }

  private ApiServerStandIn server;
  private FbInjector injector;
  private SingleMethodRunner runner;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // Requests reach the server through the sandbox domain preference, which is committed before
    // the runner is taken from its provider.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    runner = SingleMethodRunnerImpl.getProvider(injector).get();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void notificationAndPlatformStoriesAreFetchedByIdAndAnUnknownIdIsTheServersError() {
    // Queued for POST /graphql; the next run receives this body with status 200.
    server.answer("POST", "/graphql", 200, "{\"n1\":{\"__type__\":{\"name\":\"Story\"},"
        + "\"id\":\"n1\",\"cache_id\":\"c1\",\"seen_state\":\"SEEN_BUT_UNREAD\","
        + "\"feedback\":{\"id\":\"f1\",\"likers\":{\"count\":3}}}}");
    GraphQLStory notification = runner.runMethod(new StoryMethod(injector,
        FetchNotificationStoryGraphQL.getNotificationStoryQuery(), "node_id", null), "n1");
    assertEquals("c1", notification.getCacheId());
    assertEquals(GraphQLStorySeenState.SEEN_BUT_UNREAD, notification.seenState);
    assertEquals(3, notification.getFeedback().likers.count);
    // The first recorded request must mention node_id, and the request text doubles as the
    // assertion's failure message.
    assertTrue(server.getRequests().get(0), server.getRequests().get(0).contains("node_id"));

    server.answer("POST", "/graphql", 200,
        "{\"story\":{\"id\":\"p1\",\"legacy_api_story_id\":\"77\",\"creation_time\":5}}");
    GraphQLStory platform = runner.runMethod(new StoryMethod(injector,
        FetchPlatformStoryGraphQL.getPlatformStoryQuery(), "platform_id", "story"), "p1");
    assertEquals("77", platform.legacyApiStoryId);
    assertEquals(5, platform.creationTime);

    // A 400 with an error body makes runMethod throw; the error is caught as Exception and cast to
    // ApiException, and code 100 and the message come back exactly as sent.
    server.answer("POST", "/graphql", 400,
        "{\"error\":{\"code\":100,\"message\":\"Unknown story: nope\"}}");
    try {
      runner.runMethod(new StoryMethod(injector,
          FetchPlatformStoryGraphQL.getPlatformStoryQuery(), "platform_id", "story"), "nope");
      // fail() throws an AssertionError, which is an Error and not an Exception, so the catch
      // below does not swallow it.
      fail();
    } catch (Exception e) {
      ApiException error = (ApiException) e;
      assertEquals(100, error.getApiErrorResult().getErrorCode());
      assertEquals("Unknown story: nope", error.getApiErrorResult().getErrorMessage());
    }
  }
}

package com.facebook.graphql.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.api.graphql.NewsFeedDefaultsGraphQL;
import com.facebook.config.server.ServerConfigTest;
import com.facebook.graphql.query.GraphQlFragmentString;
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

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class AbstractPersistedGraphQlApiMethodTest {
  /** Reads the name of a story's first topic, with the news feed's topic fragments. */
  static class StoryTopicMethod extends AbstractPersistedGraphQlApiMethod<String, String> {
    private final String text;

    StoryTopicMethod(FbInjector injector, String text) {
      super(GraphQLProtocolHelper.getInstance(injector),
          GraphQlDisablePersistedQuery.getInstance(injector));
      this.text = text;
    }

    @Override
    public IGraphQlQuery getQuery(String storyId) {
      return new GraphQlQueryString("StoryTopics", text, "hash", "1015", new GraphQlFragmentString[] {
          NewsFeedDefaultsGraphQL.getDefaultReportInfoFields(),
          NewsFeedDefaultsGraphQL.getStoryTopicsContextFragment(),
          NewsFeedDefaultsGraphQL.getTopicFragment()});
    }

    @Override
    public GraphQlQueryParamSet getParamSet(String storyId) {
      return new GraphQlQueryParamSet$Builder().set("story_id", storyId).build();
    }

    @Override
    public String parseResponse(String storyId, ApiResponse response, JsonParser parser)
        throws Exception {
      JsonNode node = parser.readValueAsTree();
      return node.get(storyId).get("topics").get(0).get("name").asText();
    }
  }

  private static final String QUERY =
      "Query StoryTopics {node(<story_id>){@StoryTopicsContextFragment}}";

  private ApiServerStandIn server;
  private FbInjector injector;
  private SingleMethodRunner runner;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn()
        .answer("POST", "/graphql", 200, "{\"7\":{\"topics\":[{\"name\":\"Boats\"}]}}")
        .start();
    injector = ServerConfigTest.injector(RuntimeEnvironment.getApplication(),
        new GraphQLProtocolModule());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    runner = SingleMethodRunnerImpl.getProvider(injector).get();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void queryGoesByPersistedIdWithItsParamsAndTheAnswerIsParsed() {
    assertEquals("Boats", runner.runMethod(new StoryTopicMethod(injector, QUERY), "7"));
    String request = server.getRequests().get(0);
    assertTrue(request, request.startsWith("POST /graphql"));
    assertTrue(request, request.contains("query_id=1015"));
    assertTrue(request, request.contains("query_params={\"story_id\":\"7\"}"));
    assertFalse(request, request.contains("q="));
  }

  @Test
  public void withPersistedQueriesOffTheTextGoesWithEachUsedFragmentOnce() {
    injector.getInstance(FbSharedPreferences.class).edit()
        .putBoolean(GraphQlDisablePersistedQuery.DISABLE_PERSISTED_QUERY, true).commit();
    assertEquals("Boats", runner.runMethod(new StoryTopicMethod(injector, QUERY), "7"));
    String request = server.getRequests().get(0);
    assertFalse(request, request.contains("query_id="));
    assertTrue(request, request.contains("q=" + QUERY + "\n"
        + NewsFeedDefaultsGraphQL.getStoryTopicsContextFragment().getBody() + "\n"
        + NewsFeedDefaultsGraphQL.getTopicFragment().getBody() + "&"));

    try {
      runner.runMethod(new StoryTopicMethod(injector, "Query Q {node(<story_id>){@Missing}}"), "7");
      fail();
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage(), e.getMessage().contains("Missing"));
    }
  }
}

/*
 * Checks the two privacy-options fetch methods against fixed GraphQL answers from a local server.
 * setUp starts the server with no answers, points the HTTP layer at it through the sandbox-domain
 * preference, and takes a single-method runner from the injector. Each test sets its own answer
 * for POST /graphql and runs one method. It then checks both the parsed PrivacyOptionsResult and
 * the request that was sent. The story and composer tests share one options payload, which the
 * composer test changes so that no option is selected.
 */
package com.facebook.privacy.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.privacy.model.PrivacyOptionsResult;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class FetchPrivacyOptionsMethodTest {
  /**
   * Two options, Public and Friends, both primary. Only Friends is selected, and only it has an
   * included member. Each option carries its legacy privacy value as a JSON string nested inside
   * the JSON, which is why those quotes are escaped twice.
   */
  private static final String OPTIONS = "{\"edges\":["
      + "{\"is_primary\":true,\"is_currently_selected\":false,\"option_type\":\"PUBLIC\","
      + "\"node\":{\"label\":\"Public\",\"icon_image\":{\"name\":\"everyone\"},"
      + "\"legacy_graph_api_privacy_json\":\"{\\\"value\\\":\\\"EVERYONE\\\"}\"}},"
      + "{\"is_primary\":true,\"is_currently_selected\":true,\"option_type\":\"FRIENDS\","
      + "\"node\":{\"label\":\"Friends\",\"icon_image\":{\"name\":\"friends\"},"
      + "\"included_members\":[{\"__type__\":{\"name\":\"User\"},\"id\":\"4\",\"name\":\"Ada\"}],"
      + "\"legacy_graph_api_privacy_json\":\"{\\\"value\\\":\\\"ALL_FRIENDS\\\"}\"}}]}";

  private ApiServerStandIn server;
  private FbInjector injector;
  private SingleMethodRunner runner;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    // The runner comes from the same injector whose preferences now name the local server.
    runner = SingleMethodRunnerImpl.getProvider(injector).get();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void storyOptionsAreFetchedByTheStoryQueryAndTheSelectedOneIsKnown() {
    // For a story, the options sit under privacy_scope.privacy_options in the answer.
    server.answer("POST", "/graphql", 200,
        "{\"privacy_scope\":{\"privacy_options\":" + OPTIONS + "}}");
    PrivacyOptionsResult result = (PrivacyOptionsResult) runner.runMethod(
        FetchStoryPrivacyOptionsMethod.getInstance(injector),
        new FetchStoryPrivacyOptionsParams("1_2"));
    assertEquals(2, result.privacyOptions.size());
    // The selected option is the one flagged is_currently_selected, here Friends, which is the
    // second entry rather than the first.
    assertEquals("Friends", result.selectedPrivacyOption.label);
    assertEquals("Ada", result.selectedPrivacyOption.includedMembers.get(0).name);
    assertEquals("everyone", result.privacyOptions.get(0).iconImage.name);
    String request = server.getRequests().get(0);
    // The request names the story query by its query id and passes the story id as a JSON query
    // parameter.
    assertTrue(request, request.contains("query_id=10152200746526729"));
    assertTrue(request, request.contains("query_params={\"story_id\":\"1_2\"}"));
  }

  @Test
  public void composerOptionsComeFromTheViewerAndMayHaveNoneSelected() {
    // The composer answer keeps the options at the top level under composer_privacy_options.
    // Switching Friends' flag to false leaves no option selected.
    server.answer("POST", "/graphql", 200, "{\"composer_privacy_options\":"
        + OPTIONS.replace("\"is_currently_selected\":true", "\"is_currently_selected\":false")
        + "}");
    PrivacyOptionsResult result = (PrivacyOptionsResult) runner.runMethod(
        FetchComposerPrivacyOptionsMethod.getInstance(injector), null);
    assertEquals("Public", result.privacyOptions.get(0).label);
    // With nothing flagged, the selected option is null rather than falling back to some entry.
    assertNull(result.selectedPrivacyOption);
    assertTrue(server.getRequests().get(0).contains("query_id=10152282865686729"));
  }
}

/*
 * Fetches app details and app categories through their protocol methods against a local
 * ApiServerStandIn. It checks both how the canned GraphQL answers are parsed and what the recorded
 * requests say. setUp sends requests to the server through the sandbox domain preference.
 * request() URL-decodes a recorded request so the checks can match plain JSON and query names.
 */
package com.facebook.appcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.appcenter.protocol.FetchAppCategoryMethod;
import com.facebook.appcenter.protocol.FetchAppCategoryResult;
import com.facebook.appcenter.protocol.FetchAppDetailMethod;
import com.facebook.appcenter.protocol.FetchAppDetailResult;
import com.facebook.appcenter.service.FetchAppDetailParams;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.net.URLDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class AppCenterFetchTest {
  private ApiServerStandIn server;
  private FbInjector injector;
  private SingleMethodRunner runner;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    runner = SingleMethodRunnerImpl.getProvider(injector).get();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Decodes request number index as UTF-8 so the checks below can match quotes and spaces
   * literally.
   */
  private String request(int index) throws Exception {
    return URLDecoder.decode(server.getRequests().get(index), "UTF-8");
  }

  @Test
  public void appDetailsAndCategoriesAreFetched() throws Exception {
    server.answer("POST", "/graphql", 200, "{\"id\":\"350685531728\",\"name\":\"Word Game\","
        + "\"is_game\":true,\"average_star_rating\":4.5,\"app_center_categories\":[\"Puzzle\"],"
        + "\"square_logo\":{\"uri\":\"http://127.0.0.1/logo.png\",\"width\":50,\"height\":50}}");
    // The numeric id 350685531728L shows up as the string "350685531728", both in the parsed
    // application and as app_id in the request.
    FetchAppDetailResult detail = (FetchAppDetailResult) runner.runMethod(
        FetchAppDetailMethod.getInstance(injector), new FetchAppDetailParams(350685531728L));

    assertEquals("Word Game", detail.application.q());
    assertEquals("350685531728", detail.application.a());
    assertTrue(detail.application.s());
    assertEquals(4.5, detail.application.p(), 0);
    assertEquals(ImmutableList.of("Puzzle"), detail.application.e());
    // A result fetched from the server carries FROM_SERVER freshness.
    assertEquals(DataFreshnessResult.FROM_SERVER, detail.freshness);
    assertTrue(request(0), request(0).contains("\"app_id\":\"350685531728\""));
    assertTrue(request(0), request(0).contains("Query DetailedApplicationQuery"));

    server.answer("POST", "/graphql", 200,
        "{\"id\":\"350685531728\",\"app_center_categories\":[\"Puzzle\",\"Word\"]}");
    // The category fetch takes null params; its request is the second one recorded, at index 1.
    FetchAppCategoryResult categories = (FetchAppCategoryResult) runner.runMethod(
        FetchAppCategoryMethod.getInstance(injector), null);
    assertEquals(ImmutableList.of("Puzzle", "Word"), categories.appCategories.b());
    assertTrue(request(1), request(1).contains("Query AppCategoryQuery"));
  }
}

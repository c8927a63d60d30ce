package com.facebook.backgroundlocation.nux.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.results.DataFreshnessResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.graphql.model.GraphQLImage;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class BackgroundLocationNuxMethodsServiceHandlerTest {
  private ApiServerStandIn server;
  private BlueServiceOperationFactory operations;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // commit() makes the domain visible before the factory is fetched and any operation is run.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    operations = injector.getInstance(BlueServiceOperationFactory.class);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * T is inferred from where the result is assigned, so a wrong target type fails with a cast
   * error at the caller. The bounded get makes a stalled operation fail the test after 30 seconds
   * instead of hanging it.
   */
  private <T> T run(OperationType type) throws Exception {
    return operations.newOperation(type, new Bundle()).start().get(30, TimeUnit.SECONDS)
        .getResultData();
  }

  @Test
  public void friendsSharingTheirLocationComeFromFql() throws Exception {
    // The two rows become two friends in order, so index 1 holds uid "12".
    server.answer("GET", "/method/fql.query", 200, "[{\"uid\":\"4\"},{\"uid\":\"12\"}]");

    BackgroundLocationFriendsSharingResult result =
        run(BackgroundLocationNuxMethodsServiceHandler.fetchFriendsSharingType);

    assertEquals(DataFreshnessResult.FROM_SERVER, result.getFreshness());
    assertEquals(2, result.getFriends().size());
    assertEquals("12", result.getFriends().get(1).getId());
    // Requests are recorded in the order they arrive; decoding lets the check match the plain
    // parameter text.
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    assertTrue(request, request.contains("has_location_to_share_with_viewer=1"));
  }

  @Test
  public void coverPhotoAndPrivacyOptionsComeFromGraphQl() throws Exception {
    server.answer("POST", "/graphql", 200, "{\"name\":\"cover\"}");
    GraphQLImage cover = run(BackgroundLocationNuxMethodsServiceHandler.fetchCoverPhotoType);
    assertEquals("cover", cover.name);
    // No persisted id: the query's text goes.
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    assertTrue(request, request.contains("q=Query BackgroundLocationCoverPhoto"));

    // The body holds two JSON objects back to back, and the test expects each to become one
    // privacy option, in order.
    server.answer("POST", "/graphql", 200, "{\"label\":\"Friends\"} {\"label\":\"Only Me\"}");
    BackgroundLocationFetchPrivacyOptionsResult options =
        run(BackgroundLocationNuxMethodsServiceHandler.fetchPrivacyOptionsType);
    assertEquals(2, options.getPrivacyOptions().size());
    assertEquals("Only Me", options.getPrivacyOptions().get(1).label);
    request = URLDecoder.decode(server.getRequests().get(1), "UTF-8");
    assertTrue(request, request.contains("\"scale\""));
  }
}

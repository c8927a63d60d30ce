/*
 * Runs the friends-nearby service operations from start to finish against a local HTTP server that
 * answers with canned JSON, and checks both the parsed results and the raw requests that were
 * sent. setUp starts the server and writes its authority into the sandbox domain preference, so
 * operations built by the injected factory reach it. tearDown stops the server. run wraps the
 * params in a Bundle under the key each operation expects and waits for the result, and request
 * decodes one recorded request by index so its form fields can be matched as text.
 */
package com.facebook.friendsnearby.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;
import android.os.Parcelable;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.OperationType;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.net.URLDecoder;
import java.util.concurrent.ExecutionException;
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
public class FriendsNearbyServiceHandlerTest {
  private ApiServerStandIn server;
  private BlueServiceOperationFactory operations;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // Writing the server's authority into the sandbox domain preference is what sends the
    // handlers' HTTP calls to the local server.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    operations = injector.getInstance(BlueServiceOperationFactory.class);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  private OperationResult run(OperationType type, String key, Parcelable params) throws Exception {
    Bundle bundle = new Bundle();
    bundle.putParcelable(key, params);
    // The bounded get stops a hung operation after 30 seconds instead of blocking the run, and a
    // failed operation reaches the caller as an ExecutionException, which the ping test catches.
    return operations.newOperation(type, bundle).start().get(30, TimeUnit.SECONDS);
  }

  private String request(int index) throws Exception {
    // Decoding as UTF-8 restores spaces and punctuation, so asserts can match text such as
    // "q=Query FriendsNearbyQueryWithLocation" literally.
    return URLDecoder.decode(server.getRequests().get(index), "UTF-8");
  }

  @Test
  public void friendsNearbyComeNearestFirst() throws Exception {
    // The server lists the farther friend (900) before the nearer one (120), and the asserts
    // expect 120 at index 0, so the handler has to sort by ascending distance instead of keeping
    // server order.
    server.answer("POST", "/graphql", 200,
        "{\"viewer\":{\"location_sharing\":{\"friends_sharing\":{\"nodes\":["
        + "{\"id\":\"4\",\"name\":\"Ada\",\"distance\":900},"
        + "{\"id\":\"7\",\"name\":\"Bo\",\"distance\":120}]}}}}");
    FetchFriendsNearbyResult result = run(FriendsNearbyServiceHandler.fetchFriendsNearbyOperation,
        "friendsNearbyParams", new FetchFriendsNearbyParams(52.5, 13.4)).getResultData();

    assertEquals("Bo", result.getFriends().get(0).name);
    assertEquals("Ada", result.getFriends().get(1).name);
    // Each assert message is the decoded request, so a failure prints what was actually sent, and
    // 52.5 must appear to show the latitude was included.
    assertTrue(request(0), request(0).contains("q=Query FriendsNearbyQueryWithLocation"));
    assertTrue(request(0), request(0).contains("52.5"));
  }

  @Test
  public void pingsGoToTheServerAndARefusedOneIsAnError() throws Exception {
    server.answer("POST", "/me/location_pings", 200, "true");
    assertTrue(run(FriendsNearbyServiceHandler.locationPingOperation, "locationPingParams",
        new LocationPingParams("7", 3600)).isSuccess());
    // The ping request must carry the recipient as "to" and the duration in seconds, here 3600, as
    // form fields.
    assertTrue(request(0), request(0).contains("to=7") && request(0).contains("duration=3600"));

    // The delete goes as a POST to the ping's own path and carries method=delete, as the second
    // recorded request shows.
    server.answer("POST", "/me/location_pings/7", 200, "true");
    assertTrue(run(FriendsNearbyServiceHandler.deletePingOperation, "locationPingDeleteParams",
        new LocationPingDeleteParams("7")).isSuccess());
    assertTrue(request(1), request(1).contains("method=delete"));

    // A 200 reply whose body is false still counts as a refusal: the operation must fail with a
    // ServiceException carrying API_ERROR, wrapped by the future in an ExecutionException.
    server.answer("POST", "/me/location_pings", 200, "false");
    try {
      run(FriendsNearbyServiceHandler.locationPingOperation, "locationPingParams",
          new LocationPingParams("7", 60));
      fail("a refused ping fails its operation");
    } catch (ExecutionException e) {
      assertEquals(ErrorCode.API_ERROR, ((ServiceException) e.getCause()).getErrorCode());
    }
  }
}

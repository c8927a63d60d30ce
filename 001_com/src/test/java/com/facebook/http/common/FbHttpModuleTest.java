/*
 * Checks that HTTP traffic built by the injector goes through the module's pooled connection
 * manager, and that retries follow the request's retry policy. UserNameMethod is a minimal
 * ApiMethod run through SingleMethodRunnerImpl. runFlaky sends a raw FbHttpRequest through
 * FbHttpRequestProcessor to a path the ApiServerStandIn always answers with 503, so the count of
 * recorded requests shows how many attempts were made.
 */
package com.facebook.http.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.http.common.retry.policy.FbHttpRetryPolicy;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.protocol.ApiMethod;
import com.facebook.http.protocol.ApiRequest;
import com.facebook.http.protocol.ApiResponse;
import com.facebook.http.protocol.ApiResponseType;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import org.apache.http.client.HttpResponseException;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.conn.ClientConnectionManager;
import org.apache.http.impl.client.BasicResponseHandler;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.message.BasicNameValuePair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
@SuppressWarnings("deprecation")
public class FbHttpModuleTest {
  /** Reads a user's name: GET method/user.getInfo?uid=... */
  static class UserNameMethod implements ApiMethod<String, String> {
    @Override
    public ApiRequest getRequest(String uid) {
      return new ApiRequest("userName", "GET", "method/user.getInfo",
          ImmutableList.of(new BasicNameValuePair("uid", uid)), ApiResponseType.JSON);
    }

    @Override
    public String getResponse(String uid, ApiResponse response) throws Exception {
      // Reads the name field of the parsed JSON body. If the field is missing, get returns null
      // and asText throws.
      return response.getResponseNode().get("name").asText();
    }
  }

  private FbInjector injector;
  private ApiServerStandIn server;

  @Before
  public void setUp() throws Exception {
    // Both answers are registered before start. /flaky always answers 503, so every attempt is
    // recorded and counted.
    server = new ApiServerStandIn()
        .answer("GET", "/method/user.getInfo", 200, "{\"name\":\"Ada\"}")
        .answer("GET", "/flaky", 503, "busy")
        .start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void apiCallsGoThroughTheModulesConnectionManager() {
    assertEquals("Ada", SingleMethodRunnerImpl.getProvider(injector).get()
        .runMethod(new UserNameMethod(), "42"));
    // The cast assumes the module binds a ThreadSafeClientConnManager. One pooled connection after
    // one call shows the API call used this manager and returned its connection to the pool.
    ThreadSafeClientConnManager connections =
        (ThreadSafeClientConnManager) injector.getInstance(ClientConnectionManager.class);
    assertEquals(1, connections.getConnectionsInPool());
  }

  private void runFlaky(FbHttpRetryPolicy policy) throws Exception {
    // The URL names the server's authority directly, so this request does not depend on the
    // sandbox-domain preference.
    FbHttpRequest.Builder<String> request = FbHttpRequest.<String>newBuilder()
        .setRequestName("flaky")
        .setHttpRequest(new HttpGet("http://" + server.getAuthority() + "/flaky"))
        .setResponseHandler(new BasicResponseHandler())
        .setRequestIdempotency(RequestIdempotency.CONSERVATIVE);
    // With null, the request keeps whatever retry policy the builder gives by default.
    if (policy != null) {
      request.setRetryPolicy(policy);
    }
    // Every attempt gets 503, so execute must end in the HttpResponseException thrown by
    // BasicResponseHandler; returning normally reaches fail.
    try {
      FbHttpRequestProcessor.getInstance(injector).execute(request.build());
      fail();
    } catch (HttpResponseException e) {
      assertEquals(503, e.getStatusCode());
    }
  }

  @Test
  public void failedAnswerIsRetriedOnlyAsThePolicyAllows() throws Exception {
    // Counts are cumulative. The default policy sends 1 request. A policy of 2 adds a first try
    // plus 2 retries, so 1 + 3 = 4, and index 3 is the last retry.
    runFlaky(null);
    assertEquals(1, server.getRequests().size());
    runFlaky(new FbHttpRetryPolicy(2));
    assertEquals(4, server.getRequests().size());
    assertTrue(server.getRequests().get(3), server.getRequests().get(3).startsWith("GET /flaky"));
  }
}

package com.facebook.privacy.protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.config.server.ServerConfigTest;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.protocol.ApiException;
import com.facebook.http.protocol.SingleMethodRunner;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class SetStoryPrivacyMethodTest {
  private ApiServerStandIn server;
  private SingleMethodRunner runner;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().answer("POST", "/privacy", 200, "true").start();
    FbInjector injector = ServerConfigTest.injector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    runner = SingleMethodRunnerImpl.getProvider(injector).get();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  @SuppressWarnings("unchecked")
  public void storyPrivacyIsPostedAndAnErrorInTheAnswerIsThrown() {
    SetStoryPrivacyParams params = new SetStoryPrivacyParams("1_2", "{\"value\":\"SELF\"}");
    assertEquals(Boolean.TRUE, runner.runMethod(SetStoryPrivacyMethod.getInstance(), params));
    String request = server.getRequests().get(0);
    assertTrue(request, request.startsWith("POST /privacy"));
    assertTrue(request, request.contains("id=1_2&privacy={\"value\":\"SELF\"}&format=json"));

    server.answer("POST", "/privacy", 200,
        "{\"error\":{\"code\":100,\"message\":\"Invalid privacy\"}}");
    try {
      runner.runMethod(SetStoryPrivacyMethod.getInstance(), params);
      fail();
    } catch (Exception e) {
      assertTrue(e.toString(), e instanceof ApiException);
      assertEquals(100, ((ApiException) e).getApiErrorResult().getErrorCode());
    }
  }
}

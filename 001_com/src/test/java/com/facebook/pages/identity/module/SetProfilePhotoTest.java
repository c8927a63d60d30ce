package com.facebook.pages.identity.module;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.api.growth.profile.SetProfilePhotoMethod;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.protocol.ApiException;
import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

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
public class SetProfilePhotoTest {
  private ApiServerStandIn server;
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void aPhotoBecomesTheProfilePictureAndARefusalFails() throws Exception {
    // The method as the page identity module's provider makes it.
    SetProfilePhotoMethod method = new SetProfilePhotoMethodProvider().get();
    server.answer("POST", "/31/picture", 200, "true");
    assertTrue(SingleMethodRunnerImpl.getProvider(injector).get()
        .runMethod(method, new SetProfilePhotoMethod.Params("31", "77")));
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    assertTrue(request, request.startsWith("POST /31/picture") && request.contains("photo=77"));

    server.answer("POST", "/31/picture", 400,
        "{\"error\":{\"message\":\"Not your photo\",\"code\":100}}");
    try {
      SingleMethodRunnerImpl.getProvider(injector).get()
          .runMethod(method, new SetProfilePhotoMethod.Params("31", "78"));
      fail("the server refused the photo");
    } catch (Exception e) {
      assertTrue("the API's error: " + e, e instanceof ApiException);
    }
  }
}

/*
 * Checks that the growth service's set-profile-photo operation posts the chosen photo to the
 * user's picture endpoint, and that a refusal fails with an API error code. setPhoto builds the
 * params bundle, runs GrowthServiceHandler.firstOperationType through the injector's operation
 * factory and returns its Boolean result. Meanwhile the ApiServerStandIn named by the
 * sandbox-domain preference records each request.
 */
package com.facebook.growth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.os.Bundle;

import com.facebook.api.growth.profile.SetProfilePhotoMethod;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.ErrorCode;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.growth.service.GrowthServiceHandler;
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

  /**
   * Always uses user id 31 with the given photo id and blocks up to 30 seconds. A failed operation
   * comes out as an ExecutionException from get, so callers expecting failure must catch it.
   */
  private Boolean setPhoto(String photoId) throws Exception {
    Bundle bundle = new Bundle();
    bundle.putParcelable(GrowthServiceHandler.SET_PROFILE_PHOTO_PARAMS,
        new SetProfilePhotoMethod.Params("31", photoId));
    return injector.getInstance(BlueServiceOperationFactory.class)
        .newOperation(GrowthServiceHandler.firstOperationType, bundle).start()
        .get(30, TimeUnit.SECONDS).getResultData();
  }

  @Test
  public void aPhotoBecomesTheProfilePictureAndARefusalFails() throws Exception {
    server.answer("POST", "/31/picture", 200, "true");
    assertTrue(setPhoto("77"));
    // Request 0 is the first call's. Decoding lets photo=77 match even if the form body was
    // percent-encoded, and the request text doubles as the failure message.
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    assertTrue(request, request.startsWith("POST /31/picture") && request.contains("photo=77"));

    // The test relies on this later answer taking over from the 200 one for the same method and
    // path, so the second call is refused.
    server.answer("POST", "/31/picture", 400,
        "{\"error\":{\"message\":\"Not your photo\",\"code\":100}}");
    try {
      setPhoto("78");
      fail("the server refused the photo");
    } catch (ExecutionException e) {
      // The cast assumes the cause is a ServiceException; a 400 carrying an error object must map
      // to ErrorCode.API_ERROR.
      assertEquals(ErrorCode.API_ERROR, ((ServiceException) e.getCause()).getErrorCode());
    }
  }
}

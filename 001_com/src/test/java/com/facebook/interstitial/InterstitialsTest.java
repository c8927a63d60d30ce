package com.facebook.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.genericinterstitial.GenericNUXInterstitialController;
import com.facebook.growth.interstitial.ProfileCompletenessNUXInterstitialController;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.interstitial.api.FetchInterstitialsParams;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.service.InterstitialServiceHandler;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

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
public class InterstitialsTest {
  private static final InterstitialTrigger COLD_START =
      new InterstitialTrigger(InterstitialTrigger.Action.SESSION_COLD_START);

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
  public void fetchedInterstitialShowsAtItsTriggerAndNotAgainOnceShown() throws Exception {
    server.answer("GET", "/method/fql.query", 200, "[{\"rank\":1,\"nux_id\":\"2043\","
        + "\"nux_type\":\"profile\",\"nux_triggers\":[\"SESSION_COLD_START\"],"
        + "\"nux_data\":{\"title\":\"Add a photo\",\"uri\":\"fb://profile\","
        + "\"cancel_text\":\"Later\",\"cooldown\":\"y\",\"version\":\"1\"}},"
        + "{\"rank\":2,\"nux_id\":\"462\",\"nux_type\":\"generic\","
        + "\"nux_triggers\":[\"APP_FOREGROUND\"],\"nux_data\":{\"title\":\"Say hi\"}}]");
    InterstitialManager manager = InterstitialManager.getInstance(injector);
    assertNull("nothing fetched yet", manager.getInterstitialForTrigger(COLD_START));

    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchAndUpdateInterstitialsParams",
        new FetchInterstitialsParams(ImmutableList.of("2043")));
    OperationResult result = injector.getInstance(BlueServiceOperationFactory.class)
        .newOperation(InterstitialServiceHandler.fetchAndUpdateInterstitialsType, bundle).start()
        .get(30, TimeUnit.SECONDS);
    assertEquals(Integer.valueOf(2), result.getResultData());
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    assertTrue(request, request.contains("FROM user_nux_status WHERE nux_id IN ('2043')"));

    InterstitialController controller = manager.getInterstitialForTrigger(COLD_START);
    assertTrue(controller instanceof ProfileCompletenessNUXInterstitialController);
    assertEquals("Add a photo", controller.getIntent(RuntimeEnvironment.getApplication())
        .getStringExtra("title"));
    // The server's generic NUX row made a controller of its own, at the row's trigger.
    InterstitialController generic = manager.getInterstitialForTrigger(
        new InterstitialTrigger(InterstitialTrigger.Action.APP_FOREGROUND));
    assertTrue(generic instanceof GenericNUXInterstitialController);
    assertEquals("462", generic.getInterstitialId());

    manager.getInterstitialStore().markAsShown(controller.getInterstitialId());
    assertNull("shown within its day of cooldown", manager.getInterstitialForTrigger(COLD_START));

    // Without the cooldown ("n") it may show again at once.
    server.answer("GET", "/method/fql.query", 200, "[{\"rank\":1,\"nux_id\":\"2043\","
        + "\"nux_type\":\"profile\",\"nux_triggers\":[\"SESSION_COLD_START\"],"
        + "\"nux_data\":{\"title\":\"Add a photo\",\"cooldown\":\"n\"}}]");
    injector.getInstance(BlueServiceOperationFactory.class)
        .newOperation(InterstitialServiceHandler.fetchAndUpdateInterstitialsType, bundle).start()
        .get(30, TimeUnit.SECONDS);
    assertSame(controller, manager.getInterstitialForTrigger(COLD_START));
  }
}

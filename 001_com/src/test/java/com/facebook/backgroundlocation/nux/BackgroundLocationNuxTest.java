/*
 * Drives the background location NUX with its gatekeeper bound on. An interstitial fetch makes the
 * NUX controller the one for cold start, and the controller's intent opens the NUX activity. The
 * activity's data fetcher then reads the current user and the friends sharing location, and the
 * two buttons on the last step end with or without a friends-nearby follow-up. setUp logs in user
 * 7, sends requests to the local server and enables the GPS and network providers in Robolectric's
 * shadow location manager. An answer is queued on the server before each step that fetches.
 */
package com.facebook.backgroundlocation.nux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.backgroundlocation.nux.annotations.IsBackgroundLocationNuxEnabled;
import com.facebook.backgroundlocation.nux.interstitial.BackgroundLocationInterstitialController;
import com.facebook.backgroundlocation.nux.server.BackgroundLocationFriendsSharingResult;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.interstitial.api.FetchInterstitialsParams;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.service.InterstitialServiceHandler;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BackgroundLocationNuxTest.App.class)
public class BackgroundLocationNuxTest {
  /** The social app with the NUX's gatekeeper on (nothing in the app binds it; it defaults off). */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      // Keeps all of the app's own modules and adds one more that binds the
      // @IsBackgroundLocationNuxEnabled Boolean to true.
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AbstractLibraryModule() {
            @Override
            protected void configure() {
              bind(Boolean.class).annotatedWith(IsBackgroundLocationNuxEnabled.class)
                  .toInstance(true);
            }
          }).build();
    }
  }

  private ApiServerStandIn server;
  private FbInjector injector;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // The sandbox domain and user 7, with a token and display name, are committed in one edit.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority())
        .putString(AuthPrefKeys.USER_ID, "7").putString(AuthPrefKeys.TOKEN, "t")
        .putString(AuthPrefKeys.DISPLAY_NAME, "Viewer").commit();
    LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication()
        .getSystemService(Context.LOCATION_SERVICE);
    shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Searches the window's whole view tree for a Button whose text equals buttonText and clicks it;
   * nothing happens if no button matches.
   */
  private static void tap(Activity activity, String buttonText) {
    clickIn(activity.getWindow().getDecorView(), buttonText);
  }

  /**
   * Searches depth first in child order. The first matching button is clicked, and the search
   * stops only if performClick returns true; otherwise it goes on to the next sibling.
   */
  private static boolean clickIn(View view, String text) {
    if (view instanceof Button && text.equals(((Button) view).getText().toString())) {
      return view.performClick();
    }
    if (view instanceof android.view.ViewGroup) {
      android.view.ViewGroup group = (android.view.ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (clickIn(group.getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Builds and sets up the activity from intent, then taps Next three times to reach the step that
   * has the Turn on and Not now buttons.
   */
  private BackgroundLocationNuxActivity openAtPrivacy(Intent intent) {
    BackgroundLocationNuxActivity activity =
        Robolectric.buildActivity(BackgroundLocationNuxActivity.class, intent).setup().get();
    tap(activity, "Next");
    tap(activity, "Next");
    tap(activity, "Next");
    return activity;
  }

  @Test
  public void nuxOpensFromItsInterstitialFetchesItsDataAndKeepsTheUsersPick() throws Exception {
    // The interstitials fetch: the sharing step is the current one.
    server.answer("GET", "/method/fql.query", 200, "[{\"rank\":1,\"nux_id\":\"1631\","
        + "\"nux_type\":\"background_location\",\"nux_triggers\":[\"SESSION_COLD_START\"],"
        + "\"nux_data\":{\"steps\":[{\"name\":\"sharing\",\"current\":true}],"
        + "\"extra_data\":{}}}]");
    // The params go in the bundle under the key fetchAndUpdateInterstitialsParams, and the
    // operation is awaited for up to 30 seconds so the lookup below sees the update.
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchAndUpdateInterstitialsParams",
        new FetchInterstitialsParams(ImmutableList.of("1631")));
    injector.getInstance(BlueServiceOperationFactory.class)
        .newOperation(InterstitialServiceHandler.fetchAndUpdateInterstitialsType, bundle).start()
        .get(30, TimeUnit.SECONDS);
    // The cold start trigger must resolve to the same instance the injector hands out for
    // BackgroundLocationInterstitialController.
    InterstitialController controller = InterstitialManager.getInstance(injector)
        .getInterstitialForTrigger(
            new InterstitialTrigger(InterstitialTrigger.Action.SESSION_COLD_START));
    assertSame(injector.getInstance(BackgroundLocationInterstitialController.class), controller);

    // The NUX fetches the user and the friends sharing their location as it opens.
    server.answer("GET", "/method/fql.query", 200, "[{\"uid\":\"4\"}]");
    server.answer("POST", "/graphql", 200, "{\"name\":\"cover\"}");
    Intent intent = controller.getIntent(RuntimeEnvironment.getApplication());
    BackgroundLocationNuxActivity activity = openAtPrivacy(intent);
    BackgroundLocationNuxDataFetcher fetcher =
        FbInjector.get(activity).getInstance(BackgroundLocationNuxDataFetcher.class);
    // The fetcher comes from the activity's injector; the current user is 7, matching the
    // logged-in preference, and both futures are awaited for up to 30 seconds.
    assertEquals("7", fetcher.fetchCurrentUser().get(30, TimeUnit.SECONDS).getId());
    BackgroundLocationFriendsSharingResult friends =
        fetcher.fetchNuxState().get(30, TimeUnit.SECONDS).getResultData();
    assertEquals("4", friends.getFriends().get(0).getId());

    // Turning sharing on sends the user on to friends nearby.
    tap(activity, "Turn on");
    assertTrue(activity.isFinishing());
    assertEquals(1, shadowOf(activity).getResultCode());
    Intent result = shadowOf(activity).getResultIntent();
    assertEquals("fb://friendsnearby",
        controller.getResultIntent(1, result).get().getData().toString());

    // Declining ends the NUX with no follow-up.
    BackgroundLocationNuxActivity declined = openAtPrivacy(intent);
    tap(declined, "Not now");
    assertTrue(declined.isFinishing());
    assertFalse(controller.getResultIntent(shadowOf(declined).getResultCode(),
        shadowOf(declined).getResultIntent()).isPresent());
  }
}

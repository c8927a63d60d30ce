/*
 * Checks the path from a fetched interstitial record to the account NUX screen. The
 * ApiServerStandIn answers the FQL query with one record for id 1630, triggered on app foreground,
 * and running the fetch-and-update operation stores it. InterstitialManager must then pick the
 * injector's UserAccountNUXInterstitialController for that trigger, and its intent must start
 * UserAccountNUXActivity showing only recognized steps. Turning the disable preference on must
 * then leave no interstitial for the same trigger.
 */
package com.facebook.growth.interstitial;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.growth.nux.UserAccountNUXActivity;
import com.facebook.growth.prefs.GrowthPrefKeys;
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
@Config(application = FbandroidApplication.class)
public class UserAccountNUXInterstitialControllerTest {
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
  public void theServersStepsMakeTheNuxShowItsKnownStepsUnlessTurnedOff() throws Exception {
    // The steps list holds one current, known step and one unknown step, so the screen check can
    // tell filtering apart from plain listing.
    server.answer("GET", "/method/fql.query", 200, "[{\"rank\":1,\"nux_id\":\"1630\","
        + "\"nux_type\":\"account\",\"nux_triggers\":[\"APP_FOREGROUND\"],"
        + "\"nux_data\":{\"steps\":[{\"name\":\"profile_info\",\"current\":true},"
        + "{\"name\":\"unknown_step\",\"current\":false}],\"extra_data\":{}}}]");
    Bundle bundle = new Bundle();
    bundle.putParcelable("fetchAndUpdateInterstitialsParams",
        new FetchInterstitialsParams(ImmutableList.of("1630")));
    // get blocks until the fetch has finished, so the manager below sees the stored record; the
    // operation's result itself is not used.
    injector.getInstance(BlueServiceOperationFactory.class)
        .newOperation(InterstitialServiceHandler.fetchAndUpdateInterstitialsType, bundle).start()
        .get(30, TimeUnit.SECONDS);

    InterstitialTrigger foreground =
        new InterstitialTrigger(InterstitialTrigger.Action.APP_FOREGROUND);
    InterstitialController controller =
        InterstitialManager.getInstance(injector).getInterstitialForTrigger(foreground);
    // assertSame requires the manager to hand back the injector's own controller instance, not a
    // fresh one.
    assertSame(injector.getInstance(UserAccountNUXInterstitialController.class), controller);

    Intent intent = controller.getIntent(RuntimeEnvironment.getApplication());
    // setup drives the activity through its start-up lifecycle so its views exist before they are
    // read.
    UserAccountNUXActivity screen =
        Robolectric.buildActivity(UserAccountNUXActivity.class, intent).setup().get();
    // Collects the text of every child of the first view under android.R.id.content, one line
    // each. The cast assumes all children are TextViews, and the joined text serves as the failure
    // message.
    String shown = "";
    ViewGroup content = (ViewGroup) screen.findViewById(android.R.id.content);
    ViewGroup layout = (ViewGroup) content.getChildAt(0);
    for (int i = 0; i < layout.getChildCount(); i++) {
      View child = layout.getChildAt(i);
      shown += ((TextView) child).getText() + "\n";
    }
    // The current step is expected with a leading "> " marker, and the unknown step must not
    // appear at all.
    assertTrue(shown, shown.contains("> profile_info"));
    assertFalse(shown, shown.contains("unknown_step"));

    // The test relies on the disable preference being read at lookup time: once it is set, the
    // same trigger must yield null.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putBoolean(GrowthPrefKeys.USER_ACCOUNT_NUX_DISABLED, true).commit();
    assertNull(InterstitialManager.getInstance(injector).getInterstitialForTrigger(foreground));
  }
}

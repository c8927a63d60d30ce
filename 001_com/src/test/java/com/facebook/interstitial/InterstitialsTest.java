/*
 * Tests how interstitials fetched from a local API server reach their controllers and which screen
 * the app opens at each trigger. setUp starts the server and writes its authority as the sandbox
 * domain, so the app's API calls go to it. Each test queues an answer for the fql.query GET and
 * runs the fetch-and-update operation, either through fetch or inline. Tests that build the main
 * tab activity set mainTab; tearDown then waits for the after-UI init set before stopping the
 * server. Started screens are read one at a time from the shadow application's queue.
 */
package com.facebook.interstitial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.R;
import com.facebook.apptab.state.AppTabPrefKeys;
import com.facebook.apptab.ui.nux.AppTabInterstitialController;
import com.facebook.fbservice.ops.BlueServiceOperationFactory;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.genericinterstitial.GenericNUXInterstitialActivity;
import com.facebook.genericinterstitial.GenericNUXInterstitialController;
import com.facebook.growth.interstitial.ProfileCompletenessNUXInterstitialController;
import com.facebook.growth.nux.ProfileCompletenessNUXActivity;
import com.facebook.growth.nux.UserAccountNUXActivity;
import com.facebook.growth.prefs.GrowthPrefKeys;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.interstitial.api.FetchInterstitialsParams;
import com.facebook.interstitial.manager.InterstitialController;
import com.facebook.interstitial.manager.InterstitialManager;
import com.facebook.interstitial.manager.InterstitialTrigger;
import com.facebook.interstitial.service.InterstitialServiceHandler;
import com.facebook.katana.AfterUiInitWaiter;
import com.facebook.katana.FbandroidApplication;
import com.facebook.katana.activity.FbMainTabActivity;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.images.fetch.FetchImageExecutor;
import com.facebook.ui.images.fetch.FetchImageParams;
import com.facebook.ui.images.fetch.FetchImageRequest;
import com.facebook.ui.images.fetch.FetchedImage;
import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.net.URLDecoder;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = InterstitialsTest.ScreenApplication.class)
public class InterstitialsTest {
  /**
   * Controllers are looked up by trigger, so this one cold-start trigger serves every cold-start
   * check.
   */
  private static final InterstitialTrigger COLD_START =
      new InterstitialTrigger(InterstitialTrigger.Action.SESSION_COLD_START);

  /** The program's Application; a test that shows a screen waits for its after-UI init set. */
  public static class ScreenApplication extends FbandroidApplication {
    /**
     * Appends the waiter module so AfterUiInitWaiter is registered as a completion listener of the
     * after-UI set.
     */
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AfterUiInitWaiter.WaiterModule()).build();
    }
  }

  private ApiServerStandIn server;
  private FbInjector injector;
  /**
   * Set only by tests that build FbMainTabActivity; it stays null otherwise, and tearDown uses
   * that.
   */
  private ActivityController<FbMainTabActivity> mainTab;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    // The application here is ScreenApplication, named in @Config.
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // commit writes synchronously, so the sandbox domain is in place before any request goes out.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
  }

  @After
  public void tearDown() throws InterruptedException {
    // Only a shown screen starts the after-UI set; otherwise the latch is never counted down, and
    // await would sit out its full 30-second timeout.
    if (mainTab != null) {
      AfterUiInitWaiter.await();
    }
    server.stop();
  }

  /** Hands the server's user_nux_status rows to their controllers, as the fetch at start does. */
  private void fetch(String id, String rows) throws Exception {
    // The answer's body is a JSON array of rows, each with rank, nux_id, nux_type, optional
    // nux_triggers and nux_data.
    server.answer("GET", "/method/fql.query", 200, rows);
    Bundle bundle = new Bundle();
    // The handler reads its parameters under this key; only the given id is requested.
    bundle.putParcelable("fetchAndUpdateInterstitialsParams",
        new FetchInterstitialsParams(ImmutableList.of(id)));
    // Blocks for up to 30 seconds and throws if the operation has not finished, so controllers are
    // updated once fetch returns.
    injector.getInstance(BlueServiceOperationFactory.class)
        .newOperation(InterstitialServiceHandler.fetchAndUpdateInterstitialsType, bundle).start()
        .get(30, TimeUnit.SECONDS);
  }

  /** The screen the app started next, or null. */
  private static Intent nextStarted() {
    // getNextStartedActivity removes the intent it returns, so consecutive calls step through the
    // started screens.
    return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
  }

  @Test
  public void theAppsColdStartOpensTheProfileCompletenessNux() throws Exception {
    // This row has no nux_triggers, yet the main tab's cold start is expected to open the profile
    // completeness screen carrying the row's title.
    fetch("2043", "[{\"rank\":1,\"nux_id\":\"2043\",\"nux_type\":\"profile\","
        + "\"nux_data\":{\"title\":\"Add a photo\",\"cooldown\":\"y\"}}]");
    // setup drives the activity through create, start and resume, which fires the cold-start
    // trigger.
    mainTab = Robolectric.buildActivity(FbMainTabActivity.class).setup();
    Intent opened = nextStarted();
    assertEquals(ProfileCompletenessNUXActivity.class.getName(),
        opened.getComponent().getClassName());
    assertEquals("Add a photo", opened.getStringExtra("title"));
  }

  @Test
  public void theUserAccountNuxOpensWhenTheAppComesBackToTheForegroundWhileEligible()
      throws Exception {
    // No fetch has run yet, so this cold start has nothing to open.
    mainTab = Robolectric.buildActivity(FbMainTabActivity.class).setup();
    assertNull("nothing fetched at the cold start", nextStarted());
    // A generic NUX of the server, with its image on the server, ranks after it.
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    // A 4x3 bitmap encoded as PNG; PNG is lossless, so the quality argument has no effect.
    Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    server.answer("GET", "/nux.png", 200, png.toByteArray());
    String image = "http://" + server.getAuthority() + "/nux.png";
    // Only 1630 is requested, but the answer carries two rows: the account NUX at rank 1 and
    // generic 462 at rank 2 with the APP_FOREGROUND trigger.
    fetch("1630", "[{\"rank\":1,\"nux_id\":\"1630\",\"nux_type\":\"account\","
        + "\"nux_data\":{\"steps\":[{\"name\":\"profile_info\",\"current\":true}]}},"
        + "{\"rank\":2,\"nux_id\":\"462\",\"nux_type\":\"generic\","
        + "\"nux_triggers\":[\"APP_FOREGROUND\"],\"nux_data\":{\"title\":\"Say hi\","
        + "\"content\":\"Your friends are here\",\"image_uri\":\"" + image + "\"}}]");
    // The image the row's arrival started fetching, once in the image cache.
    FetchedImage fetched = FetchImageExecutor.getInstance(injector).fetch(FetchImageRequest
        .newBuilder(FetchImageParams.newBuilder(Uri.parse(image)).build()).build())
        .get(30, TimeUnit.SECONDS);
    // A recreate is a configuration change; the assertion expects it not to count as the app
    // coming back to the foreground.
    mainTab.recreate();
    assertNull("a new configuration is no return to the foreground", nextStarted());

    // Leaving and returning to the screen fires the foreground trigger, and the rank 1 account NUX
    // wins.
    mainTab.pause().stop().restart().resume();
    assertEquals(UserAccountNUXActivity.class.getName(),
        nextStarted().getComponent().getClassName());

    // With this preference set, the account NUX is no longer eligible, so the next foreground
    // falls to the rank 2 generic row.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putBoolean(GrowthPrefKeys.USER_ACCOUNT_NUX_DISABLED, true).commit();
    mainTab.pause().stop().restart().resume();
    Intent generic = nextStarted();
    assertEquals("turned off, the generic one opens", GenericNUXInterstitialActivity.class
        .getName(), generic.getComponent().getClassName());
    // The generic screen is built from the started intent, so its title, content and image come
    // from that intent.
    GenericNUXInterstitialActivity nux = Robolectric.buildActivity(
        GenericNUXInterstitialActivity.class, generic).setup().get();
    assertEquals("Say hi", ((TextView) nux.findViewById(R.id.generic_nux_title)).getText()
        .toString());
    assertEquals("Your friends are here", ((TextView) nux.findViewById(R.id.generic_nux_content))
        .getText().toString());
    // assertSame checks object identity: the shown bitmap is the very Bitmap the cached fetch
    // returned.
    assertSame(fetched.getImage().getBitmap(), ((BitmapDrawable) ((ImageView) nux.findViewById(
        R.id.generic_nux_image)).getDrawable()).getBitmap());
    // performClick returns true only when a click listener ran.
    assertTrue(nux.findViewById(R.id.generic_nux_close).performClick());
    assertTrue("its button closes it", nux.isFinishing());
  }

  @Test
  public void theTabBarNuxShowsWhenTheMainTabScreenIsCreated() throws Exception {
    mainTab = Robolectric.buildActivity(FbMainTabActivity.class).setup();
    // Requires that, once the main tab screen is set up, the store holds a last-shown time of at
    // least zero for id 1862.
    assertTrue(InterstitialManager.getInstance(injector).getInterstitialStore()
        .getLastShownTime("1862") >= 0);
    // Shown, it ends for good at the first switch of tabs.
    injector.getInstance(AppTabInterstitialController.class).onTabChanged(1);
    assertTrue(injector.getInstance(FbSharedPreferences.class)
        .getBoolean(AppTabPrefKeys.NUX_SHOWN, false));
  }

  @Test
  public void aGenericInterstitialTheServerNoLongerReturnsIsNotShown() throws Exception {
    // Registers generic controller 462 at the APP_FOREGROUND trigger.
    fetch("462", "[{\"rank\":2,\"nux_id\":\"462\",\"nux_type\":\"generic\","
        + "\"nux_triggers\":[\"APP_FOREGROUND\"],\"nux_data\":{\"title\":\"Say hi\"}}]");
    InterstitialTrigger foreground =
        new InterstitialTrigger(InterstitialTrigger.Action.APP_FOREGROUND);
    InterstitialManager manager = InterstitialManager.getInstance(injector);
    // An empty answer for a different id leaves controller 462 in place.
    fetch("2043", "[]");
    assertTrue("another id's fetch keeps it", manager.getInterstitialForTrigger(foreground)
        instanceof GenericNUXInterstitialController);
    // An empty answer for 462 itself removes its controller, so the foreground lookup no longer
    // finds it.
    fetch("462", "[]");
    assertFalse(manager.getInterstitialForTrigger(foreground)
        instanceof GenericNUXInterstitialController);
  }

  @Test
  public void fetchedInterstitialShowsAtItsTriggerAndNotAgainOnceShown() throws Exception {
    // The answer holds two rows even though only 2043 is requested; the handler takes both.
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
    // Result data 2 matches the two rows in the answer.
    assertEquals(Integer.valueOf(2), result.getResultData());
    // The first recorded request is URL-decoded so its query text can be matched as written.
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    // Only the requested id appears in the IN clause.
    assertTrue(request, request.contains("FROM user_nux_status WHERE nux_id IN ('2043')"));

    InterstitialController controller = manager.getInterstitialForTrigger(COLD_START);
    assertTrue(controller instanceof ProfileCompletenessNUXInterstitialController);
    // The controller's intent carries the row's title as the "title" extra.
    assertEquals("Add a photo", controller.getIntent(RuntimeEnvironment.getApplication())
        .getStringExtra("title"));
    // The server's generic NUX row made a controller of its own, at the row's trigger.
    InterstitialController generic = manager.getInterstitialForTrigger(
        new InterstitialTrigger(InterstitialTrigger.Action.APP_FOREGROUND));
    assertTrue(generic instanceof GenericNUXInterstitialController);
    assertEquals("462", generic.getInterstitialId());

    // Recording a show now, with cooldown "y", keeps 2043 from the cold-start trigger, as the next
    // assertion's message describes.
    manager.getInterstitialStore().markAsShown(controller.getInterstitialId());
    assertNull("shown within its day of cooldown", manager.getInterstitialForTrigger(COLD_START));

    // Without the cooldown ("n") it may show again at once.
    server.answer("GET", "/method/fql.query", 200, "[{\"rank\":1,\"nux_id\":\"2043\","
        + "\"nux_type\":\"profile\",\"nux_triggers\":[\"SESSION_COLD_START\"],"
        + "\"nux_data\":{\"title\":\"Add a photo\",\"cooldown\":\"n\"}}]");
    // Re-runs the same request bundle against the new answer, whose row carries cooldown "n".
    injector.getInstance(BlueServiceOperationFactory.class)
        .newOperation(InterstitialServiceHandler.fetchAndUpdateInterstitialsType, bundle).start()
        .get(30, TimeUnit.SECONDS);
    // assertSame expects the very same controller object, so the re-fetch updated the existing
    // controller rather than building a new one.
    assertSame(controller, manager.getInterstitialForTrigger(COLD_START));
  }
}

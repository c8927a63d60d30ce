/*
 * Opens the friends-nearby screen through its URI inside Robolectric activities and checks the
 * text it shows, first with no known location and then with a cached one. setUp starts the local
 * server and routes HTTP to it through the sandbox domain preference. texts flattens the view tree
 * into one string, and screen polls that string on the main looper until the loading message is
 * gone, so each assert compares a single line of text.
 */
package com.facebook.friendsnearby.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.common.uri.UriIntentMapper;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.katana.activity.FbFragmentChromeActivity;
import com.facebook.location.LocationCache;
import com.facebook.prefs.shared.FbSharedPreferences;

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
public class FriendsNearbyFragmentTest {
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
   * Depth-first, with parents before children, so the string follows layout order; an empty
   * TextView is skipped so it adds no '/' separator.
   */
  private static void texts(View view, StringBuilder out) {
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.append(((TextView) view).getText()).append('/');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  /** The list's text once the fetch it started (if any) has come back. */
  private static String screen(FbFragmentChromeActivity activity) throws Exception {
    String text = "";
    // Condition i == 0 forces one pass, so a screen that never shows "Finding" is still read;
    // after that it keeps polling while the text starts with "Finding", up to 1500 passes of 20 ms
    // each, about 30 seconds.
    for (int i = 0; i < 1500 && (i == 0 || text.startsWith("Finding")); i++) {
      Thread.sleep(20);
      // Idling runs the tasks already posted to the main thread, so results delivered there reach
      // the views before they are read.
      shadowOf(Looper.getMainLooper()).idle();
      StringBuilder out = new StringBuilder();
      texts(activity.findViewById(android.R.id.content), out);
      text = out.toString();
    }
    return text;
  }

  @Test
  public void friendsNearbyOpensByItsUriAndListsTheFriendsNearestFirst() throws Exception {
    // Distances 1500 and 120 arrive farthest first; the expected "Bo/120 m/Ada/1.5 km/" checks
    // both the nearest-first sort and the switch from metres to kilometres, 1500 shown as 1.5 km.
    server.answer("POST", "/graphql", 200,
        "{\"viewer\":{\"location_sharing\":{\"friends_sharing\":{\"nodes\":["
        + "{\"id\":\"4\",\"name\":\"Ada\",\"distance\":1500},"
        + "{\"id\":\"7\",\"name\":\"Bo\",\"distance\":120}]}}}}");
    Intent intent = injector.getInstance(UriIntentMapper.class)
        .getIntentForUri(RuntimeEnvironment.getApplication(), "fb://friendsnearby");

    // Where the viewer is not known, nothing is asked of the server.
    FbFragmentChromeActivity unknown =
        Robolectric.buildActivity(FbFragmentChromeActivity.class, intent).setup().get();
    assertEquals("Your location is not known yet./", screen(unknown));
    // No recorded requests shows the fragment makes no fetch at all while no location is cached.
    assertEquals(0, server.getRequests().size());

    Location here = new Location("gps");
    here.setLatitude(52.5);
    here.setLongitude(13.4);
    // The location is cached before the second activity is built, so only that activity sees it
    // and fetches.
    injector.getInstance(LocationCache.class).setLocation(here);
    FbFragmentChromeActivity list =
        Robolectric.buildActivity(FbFragmentChromeActivity.class, intent).setup().get();
    assertEquals("Bo/120 m/Ada/1.5 km/", screen(list));
  }
}

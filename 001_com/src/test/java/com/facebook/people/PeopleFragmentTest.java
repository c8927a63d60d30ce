package com.facebook.people;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import com.facebook.common.uri.UriIntentMapper;
import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.katana.activity.FbFragmentChromeActivity;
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
public class PeopleFragmentTest {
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
  public void peopleLinkOpensTheScreenListingTheViewersFriends() throws Exception {
    // Scripted before the activity is built, so the answer is in place before any request the
    // screen makes.
    server.answer("GET", "/me/friends", 200,
        "{\"data\":[{\"id\":\"4\",\"name\":\"Ada Lake\"},{\"id\":\"7\",\"name\":\"Bo Park\"}]}");
    Intent intent = injector.getInstance(UriIntentMapper.class)
        .getIntentForUri(RuntimeEnvironment.getApplication(), "fb://people");
    FbFragmentChromeActivity activity =
        Robolectric.buildActivity(FbFragmentChromeActivity.class, intent).setup().get();

    ListView list = null;
    // Up to 1500 passes of 20 ms, about 30 seconds. The list is searched again on each pass
    // because it may appear only after the main looper runs. The loop ends once the list's adapter
    // holds at least two items.
    for (int i = 0; i < 1500 && (list == null || list.getAdapter().getCount() < 2); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      list = findList(activity.findViewById(android.R.id.content));
    }
    assertEquals(2, list.getAdapter().getCount());
    // The adapter's items are compared as plain name strings, in the answer's order.
    assertEquals("Ada Lake", list.getAdapter().getItem(0));
    assertEquals("Bo Park", list.getAdapter().getItem(1));
  }

  /**
   * Returns the view itself if it is a ListView, otherwise the first ListView among its
   * descendants in depth-first pre-order, or null when there is none.
   */
  private static ListView findList(android.view.View view) {
    if (view instanceof ListView) {
      return (ListView) view;
    }
    if (view instanceof android.view.ViewGroup) {
      for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
        ListView found = findList(((android.view.ViewGroup) view).getChildAt(i));
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }
}

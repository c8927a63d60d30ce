package com.facebook.pages.identity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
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
import com.facebook.pages.identity.cards.actionsheet.PageIdentityActionSheet;
import com.facebook.pages.identity.cards.header.PageIdentityHeaderViewRefresh;
import com.facebook.pages.identity.cards.postsbyothers.PageIdentityPostsByOthersCardView;
import com.facebook.prefs.shared.FbSharedPreferences;

import java.net.URLDecoder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class PageIdentityScreenTest {
  /**
   * Returns the first view, in depth-first pre-order, that is an instance of type (subclasses
   * count), or null. The view itself is checked before its children, and a view that is not a
   * ViewGroup never enters the loop.
   */
  private static View find(View view, Class<?> type) {
    if (type.isInstance(view)) {
      return view;
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), type);
      if (found != null) {
        return found;
      }
    }
    return null;
  }

  /**
   * Assigned inside the test rather than in a setup method, and stopped in tearDown.
   */
  private ApiServerStandIn server;

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void aPageLinkOpensItsIdentityScreenWithTheCards() throws Exception {
    server = new ApiServerStandIn().answer("POST", "/graphql", 200,
        "{\"__type__\":{\"name\":\"Page\"},\"id\":\"42\",\"name\":\"Analytical Engines\"}")
        .start();
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    UriIntentMapper mapper = injector.getInstance(UriIntentMapper.class);
    // A link with nothing after the prefix maps to no intent, so the mapper needs an id.
    assertNull(mapper.getIntentForUri(RuntimeEnvironment.getApplication(), "fb://page/"));
    Intent intent = mapper.getIntentForUri(RuntimeEnvironment.getApplication(), "fb://page/42");
    assertEquals("42", intent.getStringExtra("page_id"));

    FbFragmentChromeActivity activity =
        Robolectric.buildActivity(FbFragmentChromeActivity.class, intent).setup().get();
    // The header is found first and its parent is taken as the card list, so the check holds
    // wherever that container sits in the layout.
    ViewGroup cards = (ViewGroup) find(activity.findViewById(android.R.id.content),
        PageIdentityHeaderViewRefresh.class).getParent();
    // Seven cards: the header at 0, the action sheet at 1, and posts by others last at 6. The
    // cards in between are not checked.
    assertEquals(7, cards.getChildCount());
    assertEquals(PageIdentityHeaderViewRefresh.class, cards.getChildAt(0).getClass());
    assertEquals(PageIdentityActionSheet.class, cards.getChildAt(1).getClass());
    assertEquals(PageIdentityPostsByOthersCardView.class, cards.getChildAt(6).getClass());

    // The page's query goes to the server and its name shows in the header.
    TextView name = (TextView) find(cards.getChildAt(0), TextView.class);
    // Polls up to 1200 times at 25 ms, about 30 seconds, and idles the main looper each pass so
    // work queued on the main thread runs. It stops as soon as the name view has any text.
    for (int i = 0; i < 1200 && name.getText().length() == 0; i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals("Analytical Engines", name.getText().toString());
    // The first recorded request must be the named page query with page_id 42 in it. It is
    // URL-decoded so the JSON quotes can be matched literally.
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    assertTrue(request, request.contains("Query PageIdentityQuery")
        && request.contains("\"page_id\":\"42\""));
  }
}

/*
 * Checks the mention suggestions of a MentionsAutoCompleteTextView built on the application
 * context, with /graphql answers scripted on a local server that is reached through the sandbox
 * domain preference. type appends text and then polls the main looper until the adapter holds
 * suggestions. When none are expected, it stops a little after the server has seen the request.
 * The tests then assert on the adapter and on the decoded request.
 */
package com.facebook.tagging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.ListAdapter;

import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.http.server.ApiServerStandIn;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.tagging.model.TaggingProfile;
import com.facebook.tagging.ui.MentionsAutoCompleteTextView;

import java.net.URLDecoder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class TaggingSuggestionsTest {
  private ApiServerStandIn server;
  private MentionsAutoCompleteTextView textView;

  @Before
  public void setUp() throws Exception {
    server = new ApiServerStandIn().start();
    FbInjector.getInjector(RuntimeEnvironment.getApplication())
        .getInstance(FbSharedPreferences.class).edit()
        .putString(InternalHttpPrefKeys.SANDBOX_DOMAIN, server.getAuthority()).commit();
    textView = new MentionsAutoCompleteTextView(RuntimeEnvironment.getApplication());
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Types the text, then waits until suggestions have come, or (none expected) until the server
   * has been asked and the answer has had time to come back.
   */
  private ListAdapter type(String text, boolean expectSuggestions) throws InterruptedException {
    textView.getText().append(text);
    int requests = server.getRequests().size();
    int sinceAsked = 0;
    // Up to 500 rounds of 20 ms, about ten seconds, while the adapter is still empty.
    for (int i = 0; i < 500 && textView.getAdapter().isEmpty(); i++) {
      ShadowLooper.idleMainLooper();
      // sinceAsked is compared before it is incremented, so once a new request shows up the loop
      // breaks on the 27th round after it. That gives the answer about half a second to come back.
      if (!expectSuggestions && server.getRequests().size() > requests && sinceAsked++ > 25) {
        break;
      }
      Thread.sleep(20);
    }
    return textView.getAdapter();
  }

  @Test
  public void typingANameAfterAnAtSignSuggestsFriendsOfThatName() throws Exception {
    server.answer("POST", "/graphql", 200,
        "{\"viewer\":{\"friends\":{\"nodes\":[{\"id\":\"4\",\"name\":\"Ann Lake\"},"
            + "{\"id\":\"5\",\"name\":\"Anna Park\"}]}}}");
    ListAdapter suggestions = type("Swimming with @An", true);
    assertEquals(2, suggestions.getCount());
    assertEquals("Ann Lake", ((TaggingProfile) suggestions.getItem(0)).name);
    String request = URLDecoder.decode(server.getRequests().get(0), "UTF-8");
    // The request must name the friends query and carry only the text after the at sign, "An".
    assertTrue(request, request.contains("TaggingFriendsQuery") && request.contains("\"name\":\"An\""));
  }

  @Test
  public void aFailedFetchSuggestsNobody() throws Exception {
    // A 500 status with an error body, so the fetch fails.
    server.answer("POST", "/graphql", 500, "{\"error\":{\"message\":\"Down\",\"code\":2}}");
    ListAdapter suggestions = type("@Bo", false);
    // One request means the failed fetch is not retried during the wait.
    assertEquals(1, server.getRequests().size());
    assertEquals(0, suggestions.getCount());
  }
}

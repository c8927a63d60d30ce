/*
 * Holds the launcher test and the helpers the other page tests import. settle idles the main
 * looper until a condition holds. rows flattens the visible texts of a list's on-screen rows into
 * one string. tap finds the row showing a text and clicks it. The test checks the guide's entries
 * and the home feed, then that Music opens its browse page and Channel One opens a channel pane.
 */
package com.google.android.apps.youtube.app.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ScreensServer;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.honeycomb.Shell;
import com.google.android.youtube.R;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The launcher opens the home page beside the guide; guide entries open their pages. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class HomeScreenTest {
  private ScreensServer server;

  @Before
  public void startServer() throws Exception {
    server = ScreensServer.start(RuntimeEnvironment.getApplication());
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /** Idles the main looper until the condition holds, for 30 s at most. */
  static void settle(BooleanSupplier condition) throws InterruptedException {
    // Idling once first lets a condition that is already true after pending work return without
    // any sleep.
    ShadowLooper.idleMainLooper();
    // Runs at most 3000 rounds of 10 ms. When time runs out it returns without failing, so the
    // caller's next assertion reports what is missing.
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
  }

  /** The texts of the list's rows on the screen, each ended by '|'. */
  static String rows(ListView list) {
    StringBuilder text = new StringBuilder();
    // Only rows laid out on screen are read, not every adapter item; rows scrolled out of view are
    // left out.
    for (int i = 0; i < list.getChildCount(); i++) {
      collect(list.getChildAt(i), text);
    }
    return text.toString();
  }

  static void collect(View view, StringBuilder text) {
    // Hidden texts are skipped. For example, a row with a visible title "Song", a visible author
    // "me" and a gone label gives "Song|me|".
    if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
      text.append(((TextView) view).getText()).append('|');
    }
    // Descends depth first, so texts come in layout order.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }

  /** Taps the row of the list that shows the text, once the list shows it. */
  static void tap(ListView list, String title) throws InterruptedException {
    // The trailing "|" stops a title such as "Music" from matching "Music item 1|".
    settle(() -> rows(list).contains(title + "|"));
    for (int i = 0; i < list.getChildCount(); i++) {
      StringBuilder text = new StringBuilder();
      collect(list.getChildAt(i), text);
      if (text.toString().contains(title + "|")) {
        // Child index plus the first visible position gives the adapter position: child 1 with
        // first visible position 2 is item 3.
        int position = list.getFirstVisiblePosition() + i;
        list.performItemClick(list.getChildAt(i), position, list.getItemIdAtPosition(position));
        return;
      }
    }
    // Reached only if the row vanished after the wait, or if the wait timed out.
    throw new AssertionError(title + " not in " + rows(list));
  }

  @Test
  public void homeShowsTheGuideAndTheHomeFeedAndGuideEntriesOpenTheirPages() throws Exception {
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    ListView guide = (ListView) activity.findViewById(R.id.guide_list);
    settle(() -> rows(guide).contains("Channel One|")
        && rows((ListView) activity.findViewById(R.id.results_list)).startsWith("Home item 1|"));

    String guideText = rows(guide);
    // The guide's first four texts, in this order.
    assertTrue(guideText, guideText.startsWith("Best of the site|Home|Music|Channel One|"));
    BrowseFragment home = (BrowseFragment) activity.getPane();
    // The home pane is a browse page for the what-to-watch id.
    assertEquals("FEwhat_to_watch", home.getBrowseId());
    assertTrue(rows((ListView) home.getView().findViewById(R.id.results_list))
        .startsWith("Home item 1|"));

    tap(guide, "Music");
    settle(() -> rows((ListView) activity.findViewById(R.id.results_list))
        .startsWith("Music item 1|"));

    BrowseFragment page = (BrowseFragment) activity.getPane();
    assertEquals("FEmusic", page.getBrowseId());
    assertTrue(rows((ListView) page.getView().findViewById(R.id.results_list))
        .startsWith("Music item 1|"));
    assertEquals("Music", activity.getActionBar().getTitle().toString());
    // The Music page asked the server with its browse id as the request's body.
    assertTrue(server.requests.toString(),
        server.requests.stream().anyMatch(r -> r.startsWith("/browse") && r.endsWith(" FEmusic")));

    tap(guide, "Channel One");
    settle(() -> activity.getPane() instanceof ChannelFragment);
    ChannelFragment channel = (ChannelFragment) activity.getPane();
    // The channel pane receives its profile uri as an argument.
    assertEquals("users/UCchannelone", channel.getArguments().getString("profile_uri"));
  }
}

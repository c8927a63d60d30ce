/*
 * Covers a browse page's failure path and a paged feed's second page, each against a fresh
 * ScreensServer. The failure test primes the server to fail a browse request and waits for the
 * retry view. It then clicks retry and checks that the results list replaces the retry view. The
 * paging test opens a playlist from the guide and counts the feed requests that doing so caused.
 */
package com.google.android.apps.youtube.app.fragments;

import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.rows;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.ScreensServer;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.honeycomb.Shell;
import com.google.android.youtube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A browse page whose load fails shows the retry view; retry loads the page. A paged feed (the
 * playlist page) loads its next page once scrolled to its end.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class BrowsePageTest {
  private ScreensServer server;

  @Before
  public void startServer() throws Exception {
    server = ScreensServer.start(RuntimeEnvironment.getApplication());
  }

  @After
  public void stopServer() {
    server.stop();
  }

  @Test
  public void aFailedLoadShowsRetryAndRetryLoadsThePage() throws Exception {
    // With this set to 1, the home page's first browse load fails and the retry's load succeeds,
    // as the checks below show.
    server.browseFailures.set(1);
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    View page = ((BrowseFragment) activity.getPane()).getView();
    View retry = page.findViewById(R.id.loading_retry);
    settle(() -> retry.getVisibility() == View.VISIBLE);

    assertEquals(View.VISIBLE, retry.getVisibility());
    assertTrue(((TextView) page.findViewById(R.id.loading_message)).getText().length() > 0);
    // The results list stays hidden while the retry view shows.
    assertEquals(View.GONE, page.findViewById(R.id.results_list).getVisibility());

    retry.performClick();
    settle(() -> rows((ListView) page.findViewById(R.id.results_list)).startsWith("Home item 1|"));

    assertEquals(View.VISIBLE, page.findViewById(R.id.results_list).getVisibility());
    assertTrue(rows((ListView) page.findViewById(R.id.results_list)).startsWith("Home item 1|"));
    // Two browse requests reach the server: the failed load and the retry.
    assertEquals(2, server.requests.stream().filter(r -> r.startsWith("/browse")).count());
  }

  @Test
  public void aPagedFeedLoadsItsNextPageAtItsEnd() throws Exception {
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    HomeScreenTest.tap((ListView) activity.findViewById(R.id.guide_list), "Playlist One");
    // Third song is only on the playlist's second page, so seeing it means the next page loaded.
    settle(() -> rows((ListView) activity.findViewById(R.id.library_list)).contains("Third song|"));

    ListView list = (ListView) activity.getPane().getView().findViewById(R.id.library_list);
    // Each row shows a title, then its owner "me", then other texts.
    assertTrue(rows(list),
        rows(list).matches("First song\\|me\\|.*Second song\\|me\\|.*Third song\\|me\\|.*"));
    // The playlist, then the two pages of its videos.
    assertEquals(3, server.requests.stream()
        .filter(r -> r.startsWith("GET /feeds/api/playlists/PLplaylistone ")).count());
  }
}

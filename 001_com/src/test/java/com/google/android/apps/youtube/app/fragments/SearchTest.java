/*
 * Drives the home activity against a local ScreensServer that is started fresh for each test,
 * submitting queries through the action bar's SearchView. The ACTION_SEARCH intent that a submit
 * fires is fed into a second HomeActivity. The test then reads the server's recorded request paths
 * and bodies to see what was searched. Changing the filter spinners on the results pane sends new
 * searches, and lastSearchHas scans their bodies for byte pairs. The suggestion provider is then
 * polled until the saved query appears. The rows and settle helpers are shared with
 * HomeScreenTest.
 */
package com.google.android.apps.youtube.app.fragments;

import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.rows;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.Spinner;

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
 * A query typed in the action bar's search menu opens its results; the type and time filters ask
 * again with the filter; the query comes back as a suggestion; a blank query does nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class SearchTest {
  /**
   * Holds request lines in requests and payloads in bodies at matching indexes; the pairing of
   * these two lists is what lastSearchHas relies on.
   */
  private ScreensServer server;

  @Before
  public void startServer() throws Exception {
    server = ScreensServer.start(RuntimeEnvironment.getApplication());
  }

  @After
  public void stopServer() {
    server.stop();
  }

  /**
   * The SearchView is the action view of the search item in the options menu that Robolectric
   * recorded, so the activity must already be set up for its menu to exist.
   */
  private static SearchView searchView(Shell.HomeActivity activity) {
    return (SearchView) shadowOf(activity).getOptionsMenu().findItem(R.id.menu_search)
        .getActionView();
  }

  /** The last search request's body holds the bytes (a filter field and its value). */
  private boolean lastSearchHas(int... bytes) {
    // Callers rely on at least one /search request having been recorded, because the scan below
    // reads body.length.
    byte[] body = null;
    // The loop runs over every request and keeps overwriting body, so the last matching search
    // wins.
    for (int i = 0; i < server.requests.size(); i++) {
      if (server.requests.get(i).startsWith("/search")) {
        body = server.bodies.get(i);
      }
    }
    // Slides a window over the body. For a 10-byte body and a 2-byte pattern it tries starts 0
    // through 8. Each int is cast to byte, so values above 127 compare as signed bytes.
    for (int i = 0; i + bytes.length <= body.length; i++) {
      boolean match = true;
      for (int j = 0; j < bytes.length; j++) {
        match &= body[i + j] == (byte) bytes[j];
      }
      if (match) {
        return true;
      }
    }
    return false;
  }

  @Test
  public void aQueryShowsResultsTheFiltersNarrowThemAndItComesBackAsASuggestion()
      throws Exception {
    Shell.HomeActivity home = Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    // The launcher's own requests are answered before the search's.
    settle(() -> rows((ListView) home.findViewById(R.id.guide_list)).contains("Playlist One|")
        && rows((ListView) home.findViewById(R.id.results_list)).startsWith("Home item 1|"));

    // A whitespace-only query with submit set must start no activity.
    searchView(home).setQuery("   ", true);
    assertNull(shadowOf(home).getNextStartedActivity());

    searchView(home).setQuery("cats", true);
    // getNextStartedActivity removes the intent from the queue, so a later call sees only newer
    // starts.
    Intent search = shadowOf(home).getNextStartedActivity();
    assertEquals(Intent.ACTION_SEARCH, search.getAction());
    assertEquals("cats", search.getStringExtra(SearchManager.QUERY));

    // Building the activity from the search intent is what opens the results pane instead of the
    // home feed.
    Shell.HomeActivity results =
        Robolectric.buildActivity(Shell.HomeActivity.class, search).setup().get();
    settle(() -> rows((ListView) results.findViewById(R.id.results_list))
        .startsWith("Results item 1|"));
    UniversalResultsFragment pane = (UniversalResultsFragment) results.getPane();
    ListView list = (ListView) pane.getView().findViewById(R.id.results_list);
    assertTrue(rows(list), rows(list).startsWith("Results item 1|"));
    // The last request must be a /search naming cats as a whole word. On failure the message lists
    // every request.
    assertTrue(server.requests.toString(), server.requests.get(server.requests.size() - 1)
        .matches("/search .*\\bcats\\b.*"));
    // Before any filter is chosen, the unfiltered search lacks the type pair.
    assertTrue(!lastSearchHas(0x10, 3));

    ((Spinner) pane.getView().findViewById(R.id.search_type_spinner)).setSelection(2);
    // Spinner position 2 starts a new search; settle waits until its body carries the pair.
    settle(() -> lastSearchHas(0x10, 3));
    assertEquals(ResultsFragment.SearchType.PLAYLISTS, pane.searchType);
    assertTrue("playlist type (offset 3) sent", lastSearchHas(0x10, 3));

    ((Spinner) pane.getView().findViewById(R.id.time_filter_spinner)).setSelection(1);
    // Time filter position 1 starts another search; settle waits for its pair.
    settle(() -> lastSearchHas(0x08, 3));
    assertTrue("this week (count 3) sent", lastSearchHas(0x08, 3));
    // The type filter chosen earlier is still sent alongside the time filter in the same body.
    assertTrue(lastSearchHas(0x10, 3));

    // The query is saved on a thread of its own.
    ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
    // The provider's query path; the selection " ?" with the argument "ca" asks for suggestions
    // matching that partial query.
    Uri recent =
        Uri.parse("content://com.google.android.youtube.SuggestionProvider/search_suggest_query");
    // Polls because the query is saved on its own thread, as the comment above says, so the first
    // queries may return an empty cursor.
    settle(() -> resolver.query(recent, null, " ?", new String[] {"ca"}, null).moveToFirst());
    Cursor suggestions = resolver.query(recent, null, " ?", new String[] {"ca"}, null);
    assertTrue(suggestions.moveToFirst());
    assertEquals("cats",
        suggestions.getString(suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY)));
  }
}

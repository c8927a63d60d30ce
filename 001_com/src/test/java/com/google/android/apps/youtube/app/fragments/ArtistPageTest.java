/*
 * Drives the artist page end to end against a ScreensServer that is started before each test and
 * stopped after it. The navigator's openArtist starts a new activity, so the test takes that
 * intent and builds a second activity from it. It waits on the page's lists with the settle and
 * rows helpers from HomeScreenTest. It then checks the server's request log, the header, the
 * title, the related artists list before and after the toggle, and the intents that clicking a
 * related artist and Play start.
 */
package com.google.android.apps.youtube.app.fragments;

import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.rows;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.datalib.legacy.model.ArtistSnippet;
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
 * The artist page the navigator opens: the artist's name, three of its related artists until the
 * toggle shows them all, and the artist's videos (looked up by id); a related artist opens its
 * page, "Play all" plays the artist's first video.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ArtistPageTest {
  /**
   * Answers the app's requests and logs each one as a string; each test gets its own server.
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

  @Test
  public void showsTheArtistAndItsRelatedArtistsAndPlaysItsVideos() throws Exception {
    Shell.HomeActivity home = Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    // Starts an activity rather than changing this one's pane; the next line reads the intent it
    // started.
    home.getNavigator().openArtist("ARone", "Artist ARone");
    Intent open = shadowOf(home).getNextStartedActivity();
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class, open).setup().get();
    // The videos are looked up once the artist is there.
    settle(() -> rows((ListView) activity.findViewById(R.id.artist_videos))
        .equals("Videos by Artist ARone|Song v1|Song v2|"));

    ArtistFragment page = (ArtistFragment) activity.getPane();
    // Log entries end in a space followed by the request's body, which is empty for this lookup,
    // hence the trailing space.
    assertTrue(server.requests.toString(), server.requests.contains("/artists/ARone "));
    assertEquals("Artist ARone",
        ((TextView) page.getView().findViewById(R.id.artist_header_name)).getText().toString());
    assertEquals("Artist ARone", activity.getActionBar().getTitle().toString());
    ListView videos = (ListView) page.getView().findViewById(R.id.artist_videos);
    assertEquals("Videos by Artist ARone|Song v1|Song v2|", rows(videos));
    ListView related = page.relatedArtistsList;
    // Only three related artists show before the toggle.
    assertEquals("Related One|Related Two|Related Three|", rows(related));

    // The toggle shows the fourth artist and switches its label to the checked string.
    page.toggleButton.performClick();
    settle(() -> related.getAdapter().getCount() == 4);
    assertEquals(activity.getString(R.string.toggle_checked), page.toggleButton.getText());
    assertEquals(4, related.getAdapter().getCount());

    // Position 3 is the fourth artist, present only after the toggle; its click starts an activity
    // for artists/AR4.
    related.performItemClick(null, 3, 3);
    assertEquals("Related Four", ((ArtistSnippet) related.getItemAtPosition(3)).name);
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals("artists/AR4", next.getData().toString());

    // Play starts the watch screen with the artist's first video, v1.
    page.getView().findViewById(R.id.artist_play).performClick();
    Intent watch = shadowOf(activity).getNextStartedActivity();
    assertEquals("v1", watch.getStringExtra(AppSettings.EXTRA_VIDEO_ID));
  }
}

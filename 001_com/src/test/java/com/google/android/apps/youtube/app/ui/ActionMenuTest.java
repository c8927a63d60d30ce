/*
 * Builds the video action menu with MenuBuilders, binds it to a bare View for a video with id v42,
 * and picks its entries through pick. pick opens the dialog, clicks the row with the matching
 * title and, for posting entries, waits for a toast. The local ScreensServer records each request.
 * Its list is cleared before each post so that index 0 is that post. The last playlist is handed
 * over in an AtomicReference and names the playlist entry. Sharing is checked through the chooser
 * intent the share entry starts.
 */
package com.google.android.apps.youtube.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.ScreensServer;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.honeycomb.Shell;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

/**
 * A video's action menu as the menu builders make it: its entries post the video to the
 * watch-later feed or to the last playlist (and say so), and share its watch address.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ActionMenuTest {
  /**
   * Started before and stopped after each test, so only this test's requests are recorded.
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

  /** Picks the entry; a post's answer comes back on the main looper and says so in a toast. */
  private void pick(View anchor, String entry, boolean posts) throws InterruptedException {
    // The toast count before the click; a post is done once this count grows.
    int toasts = ShadowToast.shownToastCount();
    anchor.performClick();
    // Clicking the anchor opens the menu as the newest dialog.
    ListView rows = (ListView) ((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.actionMenuList);
    for (int i = 0; i < rows.getAdapter().getCount(); i++) {
      // getView builds a fresh row only to read its title; the click then goes through the list
      // with that row and position.
      View row = rows.getAdapter().getView(i, null, rows);
      if (((android.widget.TextView) row.findViewById(R.id.menuItemTitle)).getText().toString()
          .equals(entry)) {
        rows.performItemClick(row, i, i);
        break;
      }
    }
    // Runs only when the entry posts, for up to 3000 rounds of 10 ms. If no title matched, nothing
    // was clicked and the loop simply runs out.
    for (int i = 0; posts && i < 3000 && ShadowToast.shownToastCount() == toasts; i++) {
      Thread.sleep(10);
      ShadowLooper.idleMainLooper();
    }
    // A final idle runs work the click posted, such as the share entry's activity start.
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void theVideoMenuAddsToWatchLaterAndToThePlaylistAndShares() throws Exception {
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    AppComponent component = ((YouTubeApplication) activity.getApplication()).getAppComponent();
    // The playlist's address is built on the configured API base, so the post lands on the local
    // server as /feeds/api/playlists/PL1.
    Uri base = component.getConfig().getApiBaseUri();
    // Only the id PL1 and the title Road trip matter here. The title yields the menu entry "From
    // Road trip".
    AtomicReference<Playlist> lastPlaylist = new AtomicReference<Playlist>(new Playlist("PL1",
        "Road trip", "me", base.buildUpon().appendEncodedPath("feeds/api/playlists/PL1").build(),
        null, null, null, 0));
    ActionMenuDialog menu = MenuBuilders.createVideoMenu(activity, lastPlaylist);
    View anchor = new View(activity);
    MenuBuilders.bindToView(menu, anchor, new Video.Builder().id("v42").title("A video").build());
    // Binding a video makes the anchor visible.
    assertEquals(View.VISIBLE, anchor.getVisibility());
    // Drops the activity's startup traffic so the next post is at index 0.
    server.requests.clear();

    pick(anchor, activity.getString(R.string.menu_watchlist), true);
    // A recorded post reads as method, path and body on one line, and the body must name v42.
    assertTrue(server.requests.get(0), server.requests.get(0)
        .matches("POST /feeds/api/users/default/watch_later <entry.*<id>v42</id></entry>"));
    assertEquals(activity.getString(R.string.added_to_watch_later),
        ShadowToast.getTextOfLatestToast());

    server.requests.clear();
    // The playlist entry's label is "From " plus the last playlist's title.
    pick(anchor, "From Road trip", true);
    assertTrue(server.requests.get(0), server.requests.get(0)
        .matches("POST /feeds/api/playlists/PL1 <entry.*<id>v42</id></entry>"));
    assertEquals(activity.getString(R.string.added_to_playlist),
        ShadowToast.getTextOfLatestToast());

    // Sharing posts nothing, so no toast is awaited.
    pick(anchor, activity.getString(R.string.menu_share_video), false);
    Intent chooser = org.robolectric.Shadows.shadowOf(activity).getNextStartedActivity();
    // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT.
    Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT),
        share.getStringExtra(Intent.EXTRA_TEXT).contains("v42"));
  }
}

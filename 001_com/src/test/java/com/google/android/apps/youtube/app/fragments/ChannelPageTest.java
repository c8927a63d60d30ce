/*
 * Exercises the channel page and what its rows' menus change elsewhere, against a ScreensServer
 * started for each test. openChannelOne launches the home activity, taps the guide entry and waits
 * until the title, banner, first upload and subscribe label are all in place.
 * addFirstUploadToWatchLater drives a row's action menu and waits for the toast that answers the
 * POST. The tests then check the tabs, subscribing and unsubscribing, and the playlists tab. They
 * also check that Watch Later is asked again while public feeds come from cache, reading outcomes
 * from the server's request log.
 */
package com.google.android.apps.youtube.app.fragments;

import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.rows;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.settle;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.ScreensServer;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptor;
import com.google.android.apps.youtube.app.honeycomb.Shell;
import com.google.android.apps.youtube.core.ui.PagedListView;
import com.google.android.apps.youtube.core.ui.PagedView;
import com.google.android.youtube.R;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The guide's channel opens its page: banner, name, title, uploads (a row's menu adds the video to
 * Watch Later); tabs show favorites and the activity (a tap on an upload plays it); the button
 * subscribes, then unsubscribes. The playlists tab lists the playlists; a tap opens one. Watch
 * Later, opened again, lists the video a row's menu added; the channel's uploads are cached.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ChannelPageTest {
  /**
   * Holds the request log the assertions read; each test gets its own server.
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
   * Starts the launcher and opens the guide's channel, until it shows its title, banner and uploads
   * and whether the viewer subscribes.
   */
  private Shell.HomeActivity openChannelOne() throws InterruptedException {
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    tap((ListView) activity.findViewById(R.id.guide_list), "Channel One");
    // These parts arrive from separate requests, so all four are awaited before a test reads any
    // of them.
    settle(() -> "Channel One".equals(String.valueOf(activity.getActionBar().getTitle()))
        && activity.findViewById(R.id.channel_banner).getVisibility() == View.VISIBLE
        && rows((ListView) activity.findViewById(R.id.channel_uploads)).startsWith("First upload|")
        && activity.findViewById(R.id.subscribe_label).getVisibility() == View.VISIBLE);
    return activity;
  }

  /** A row's menu: "Add to Watch Later" posts its video; the answer shows as a toast. */
  private void addFirstUploadToWatchLater(Activity activity, ListView uploads) throws Exception {
    // The menu button of the first row on screen, which the caller has waited to show First
    // upload.
    uploads.getChildAt(0).findViewById(R.id.library_item_menu).performClick();
    // The menu opens as a dialog, the newest one shown.
    ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.actionMenuList);
    // Builds the first menu entry's view from the adapter, both to check its title and to pass it
    // to the click.
    View watchLater = menu.getAdapter().getView(0, null, menu);
    assertEquals(activity.getString(R.string.menu_watchlist),
        ((TextView) watchLater.findViewById(R.id.menuItemTitle)).getText().toString());
    // Counted before the click, so the wait below is for a new toast and not for one shown
    // earlier.
    int toasts = ShadowToast.shownToastCount();
    menu.performItemClick(watchLater, 0, 0);
    settle(() -> ShadowToast.shownToastCount() > toasts);
    // The posted body is an entry carrying the id u1, the first upload's video.
    assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.matches(
        "POST /feeds/api/users/default/watch_later <entry.*<id>u1</id></entry>")));
  }

  @Test
  public void watchLaterShowsAVideoAddedFromARowsMenuWhilePublicFeedsStayCached()
      throws Exception {
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    // Opens Watch Later first, so it is seen empty before anything is added.
    activity.navigate(new PaneDescriptor(WatchLaterFragment.class, new Bundle()));
    // An empty list has no rows to wait for, so the wait is for the list to reach its content
    // state.
    settle(() -> ((PagedListView) activity.findViewById(R.id.library_list)).getState()
        == PagedView.State.CONTENT);
    assertEquals("", rows((ListView) activity.findViewById(R.id.library_list)));
    tap((ListView) activity.findViewById(R.id.guide_list), "Channel One");
    settle(() -> rows((ListView) activity.findViewById(R.id.channel_uploads))
        .startsWith("First upload|"));
    // After the tap the channel page is the current pane, so its uploads list gets the menu click.
    addFirstUploadToWatchLater(activity, (ListView) ((ChannelFragment) activity.getPane())
        .getView().findViewById(R.id.channel_uploads));

    // Watch Later, seen empty a moment ago, is asked again and lists the video.
    activity.navigate(new PaneDescriptor(WatchLaterFragment.class, new Bundle()));
    settle(() -> rows((ListView) activity.findViewById(R.id.library_list)).startsWith("Song u1|"));
    assertTrue(rows((ListView) activity.findViewById(R.id.library_list)).startsWith("Song u1|"));
    // The channel's uploads, a public feed, opened again are not asked again.
    tap((ListView) activity.findViewById(R.id.guide_list), "Channel One");
    settle(() -> rows((ListView) activity.findViewById(R.id.channel_uploads))
        .startsWith("First upload|"));
    // Exactly one uploads request across both visits: the second visit was served without asking
    // the server.
    assertEquals(server.requests.toString(), 1, Collections.frequency(server.requests,
        "GET /feeds/api/users/channelone/uploads "));
  }

  @Test
  public void showsBrandingInfoAndVideosAndSubscribesAndUnsubscribes() throws Exception {
    Shell.HomeActivity activity = openChannelOne();

    View page = ((ChannelFragment) activity.getPane()).getView();
    // The title is the channel's user name, and the subtitle is its upload count.
    assertEquals("channelone",
        ((TextView) page.findViewById(R.id.channel_title)).getText().toString());
    assertEquals("2 videos",
        ((TextView) page.findViewById(R.id.channel_subtitle)).getText().toString());
    assertEquals("Channel One", activity.getActionBar().getTitle().toString());
    assertEquals(View.VISIBLE, page.findViewById(R.id.channel_banner).getVisibility());
    ListView uploads = (ListView) page.findViewById(R.id.channel_uploads);
    assertTrue(rows(uploads), rows(uploads).startsWith("First upload|"));

    addFirstUploadToWatchLater(activity, uploads);

    // A tab hides the uploads list and shows its own list in its place.
    page.findViewById(R.id.channel_tab_favorites).performClick();
    ListView favorites = (ListView) page.findViewById(R.id.channel_favorites);
    assertEquals(View.GONE, uploads.getVisibility());
    assertEquals(View.VISIBLE, favorites.getVisibility());
    settle(() -> rows(favorites).startsWith("A favorite|"));
    assertTrue(rows(favorites), rows(favorites).startsWith("A favorite|"));

    page.findViewById(R.id.channel_tab_activity).performClick();
    ListView events = (ListView) page.findViewById(R.id.channel_activity);
    settle(() -> events.getAdapter().getCount() > 0);
    // The event row is built straight from the adapter and then clicked; the click starts the
    // watch screen for u1.
    View event = events.getAdapter().getView(0, null, events);
    assertEquals("channelone uploaded a video",
        ((TextView) event.findViewById(R.id.event_title)).getText().toString());
    events.performItemClick(event, 0, 0);
    Intent watch = shadowOf(activity).getNextStartedActivity();
    assertEquals("u1", watch.getStringExtra(AppSettings.EXTRA_VIDEO_ID));

    TextView subscribe = (TextView) page.findViewById(R.id.subscribe_label);
    assertEquals("Subscribe", subscribe.getText().toString());
    // The same button subscribes and unsubscribes. Each click sends a request, and the label
    // changes once the answer is back.
    page.findViewById(R.id.subscribe_button).performClick();
    settle(() -> "Subscribed".contentEquals(subscribe.getText()));
    assertTrue(server.requests.toString(), server.requests.contains(
        "POST /feeds/api/users/default/subscriptions {\"username\":\"channelone\"}"));
    assertEquals("Subscribed", subscribe.getText().toString());
    page.findViewById(R.id.subscribe_button).performClick();
    settle(() -> "Subscribe".contentEquals(subscribe.getText()));
    // Unsubscribing deletes by the subscription's id, s1, and not by the channel's name.
    assertTrue(server.requests.toString(), server.requests.contains(
        "DELETE /feeds/api/users/default/subscriptions/s1 "));
    assertEquals("Subscribe", subscribe.getText().toString());
  }

  @Test
  public void playlistsTabListsThePlaylistsAndOneOpensAndPlays() throws Exception {
    Shell.HomeActivity activity = openChannelOne();
    View page = ((ChannelFragment) activity.getPane()).getView();
    page.findViewById(R.id.channel_tab_playlists).performClick();
    ListView playlists = (ListView) page.findViewById(R.id.channel_playlists);
    // Waiting for the second playlist means both playlists have arrived.
    settle(() -> rows(playlists).contains("Playlist PLsecond|"));
    assertEquals("Playlist PLfirst|Playlist PLsecond|", rows(playlists));

    tap(playlists, "Playlist PLsecond");
    // Third song shows once the playlist's second page of videos has loaded.
    settle(() -> rows((ListView) activity.findViewById(R.id.library_list)).contains("Third song|"));
    PlaylistFragment playlist = (PlaylistFragment) activity.getPane();
    assertEquals("Playlist PLsecond", activity.getActionBar().getTitle().toString());
    // The playlist comes from the entry the page of playlists wrote; only its videos' two pages
    // are asked.
    assertEquals(server.requests.toString(), 2, server.requests.stream()
        .filter(r -> r.startsWith("GET /feeds/api/playlists/PLsecond")).count());
    ListView videos = (ListView) playlist.getView().findViewById(R.id.library_list);
    assertTrue(rows(videos), rows(videos).startsWith("First song|me|"));
    playlist.getView().findViewById(R.id.library_play_all).performClick();
    // watchPage takes the intent that Play all started and builds the screen it opens.
    RelatedFragment watch = PlaylistPageTest.watchPage(activity);
    settle(() -> "First song".contentEquals(watch.titleView.getText()));
    assertEquals("First song", watch.titleView.getText());
  }
}

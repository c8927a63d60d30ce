/*
 * Walks a playlist through its page, the watch screen and links to it, against a ScreensServer
 * started for each test. Opening a link or playing starts a new activity, so the tests take the
 * started intent and build that activity; the watchPage helper does this for the watch screen.
 * players reads from the request log which video each player request named, in order. Playback
 * moves forward through the watch page's sequencer and also by setting the application's
 * PlaybackDirector to the ended stage. Error paths are read from toasts and from whether an
 * activity finishes.
 */
package com.google.android.apps.youtube.app.fragments;

import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.rows;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.settle;
import static com.google.android.apps.youtube.app.fragments.HomeScreenTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.ScreensServer;
import com.google.android.apps.youtube.app.WatchWhileActivity;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptors;
import com.google.android.apps.youtube.core.player.Director.VideoStage;
import com.google.android.apps.youtube.core.player.PlaybackDirector;
import com.google.android.apps.youtube.app.honeycomb.Shell;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.youtube.R;

import java.util.stream.Collectors;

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

import static org.robolectric.Shadows.shadowOf;

/**
 * The guide's playlist opens its page: its title, its videos; a video's menu removes it from the
 * playlist; the delete button deletes the playlist after the confirmation and goes back. "Play
 * all", or a link to a video of the playlist, plays the playlist on the watch page. A playlist not
 * found goes back, or plays the linked video alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class PlaylistPageTest {
  /**
   * Serves the playlists and logs requests; each test gets its own server.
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
  public void showsTheVideosRemovesOneAndDeletesThePlaylistAfterConfirming() throws Exception {
    Shell.HomeActivity activity =
        Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    tap((ListView) activity.findViewById(R.id.guide_list), "Playlist One");
    // Third song sits on the second page, so this waits until both pages have loaded.
    settle(() -> rows((ListView) activity.findViewById(R.id.library_list)).contains("Third song|"));
    // Shown again from the back stack (after a search), the page lists its videos anew.
    activity.navigate(PaneDescriptors.forSearch("songs"));
    settle(() -> rows((ListView) activity.findViewById(R.id.results_list))
        .startsWith("Results item 1|"));
    // Goes back to the playlist page; the wait is for its videos to be listed again.
    activity.goBack(false);
    settle(() -> rows((ListView) activity.findViewById(R.id.library_list))
        .contains("Second song|"));

    PlaylistFragment page = (PlaylistFragment) activity.getPane();
    assertEquals("Playlist PLplaylistone", activity.getActionBar().getTitle().toString());
    ListView list = (ListView) page.getView().findViewById(R.id.library_list);
    assertTrue(rows(list), rows(list).startsWith("First song|me|"));
    assertTrue(rows(list), rows(list).contains("Second song|me|"));
    assertTrue(server.requests.toString(), server.requests.stream()
        .anyMatch(r -> r.startsWith("GET /feeds/api/playlists/PLplaylistone ")));

    // Opens the first video's menu, whose first entry removes that video.
    list.getChildAt(0).findViewById(R.id.library_item_menu).performClick();
    ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.actionMenuList);
    View remove = menu.getAdapter().getView(0, null, menu);
    assertEquals(activity.getString(R.string.remove_from_playlist),
        ((TextView) remove.findViewById(R.id.menuItemTitle)).getText().toString());
    menu.performItemClick(remove, 0, 0);
    settle(() -> rows(list).startsWith("Second song|"));
    // The removal deletes the playlist entry e1, not the video itself.
    assertTrue(server.requests.toString(),
        server.requests.contains("DELETE /feeds/api/playlists/PLplaylistone/e1 "));
    assertEquals(activity.getString(R.string.removed_from_playlist),
        ShadowToast.getTextOfLatestToast());
    // The first row is now the second song.
    assertTrue(rows(list), rows(list).startsWith("Second song|me|"));

    // The page's action button asks for confirmation before it deletes the playlist.
    page.getView().findViewById(R.id.library_action).performClick();
    settle(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
    AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
    confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // After the delete, the activity goes back to the home browse page.
    settle(() -> activity.getPane() instanceof BrowseFragment);
    assertTrue(server.requests.toString(), server.requests.contains(
        "DELETE /feeds/api/users/default/playlists/PLplaylistone "));
    assertEquals(activity.getString(R.string.playlist_deleted), ShadowToast.getTextOfLatestToast());
    assertEquals("FEwhat_to_watch", ((BrowseFragment) activity.getPane()).getBrowseId());
  }

  @Test
  public void playAllAndALinkToOneOfItsVideosPlayThePlaylist() throws Exception {
    Shell.HomeActivity home = Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    tap((ListView) home.findViewById(R.id.guide_list), "Playlist One");
    settle(() -> rows((ListView) home.findViewById(R.id.library_list)).contains("Third song|"));
    // Play all starts the watch screen; watchPage builds it from the started intent.
    home.getPane().getView().findViewById(R.id.library_play_all).performClick();
    RelatedFragment watch = watchPage(home);
    settle(() -> "First song".contentEquals(watch.titleView.getText()));
    assertEquals("First song", watch.titleView.getText());
    PlaybackDirector director = ((YouTubeApplication) RuntimeEnvironment.getApplication())
        .getAppComponent().getPlaybackDirector();
    // The director belongs to the application's component, so its stage reflects the video the
    // watch screen is playing.
    assertEquals(VideoStage.MEDIA_PLAYING_VIDEO, director.getVideoStage());
    // Next moves the sequencer directly to the second video.
    watch.sequencer.next();
    settle(() -> "Second song".contentEquals(watch.titleView.getText()));
    assertEquals("Second song", watch.titleView.getText());
    // The video ends: the next one, on the playlist's second page, plays.
    director.setVideoStage(VideoStage.ENDED, null);
    settle(() -> "Third song".contentEquals(watch.titleView.getText()));
    assertEquals("Third song", watch.titleView.getText());
    // One player request per video, in the order played.
    assertEquals("[v1, v2, v3]", players());
    // The title opens the video's info; back on the watch page, the playlist goes on from there.
    WatchWhileActivity player = (WatchWhileActivity) watch.getActivity();
    watch.titleView.performClick();
    settle(() -> player.getPane() instanceof VideoInfoFragment);
    // goBack(false) returns to the watch page, which must still show the third video.
    player.goBack(false);
    settle(() -> "Third song".contentEquals(
        ((RelatedFragment) player.getPane()).titleView.getText()));
    RelatedFragment back = (RelatedFragment) player.getPane();
    assertEquals("Third song", back.titleView.getText());

    // A watch link that names a playlist starts that playlist at the linked video; the activity
    // the link opens then starts the watch screen.
    home.getNavigator().openUri(Uri.parse("watch?v=v3&list=PLplaylistone"));
    Shell.HomeActivity link = Robolectric.buildActivity(Shell.HomeActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    // Waits until the link's activity has started the watch screen.
    settle(() -> shadowOf(link).peekNextStartedActivity() != null);
    assertEquals("Playlist PLplaylistone", link.getActionBar().getTitle().toString());
    RelatedFragment linked = watchPage(link);
    settle(() -> "Third song".contentEquals(linked.titleView.getText()));
    // Index 2 is zero based: the third video, v3, the one the link named.
    assertEquals(2, linked.sequencer.getIndex());
    assertEquals("Third song", linked.titleView.getText());

    // A playlist the server does not find, played: the watch page shows the error.
    home.getNavigator().playPlaylist(Uri.parse(PreferenceManager.getDefaultSharedPreferences(home)
        .getString("api_base_uri", null) + "feeds/api/playlists/PLmissing"), null, 0, false,
        WatchFeature.PLAYLISTS);
    RelatedFragment failed = watchPage(home);
    String pageError = home.getString(R.string.error_network);
    settle(() -> pageError.equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(pageError, ShadowToast.getTextOfLatestToast());
    // "Play again" before any video of the playlist loaded asks for the playlist again; the
    // title, with no video yet, opens nothing.
    ShadowToast.reset();
    // With toasts reset just before, the error toast awaited below can only come from this retry.
    failed.getView().findViewById(R.id.related_retry).performClick();
    settle(() -> pageError.equals(ShadowToast.getTextOfLatestToast()));
    assertEquals(pageError, ShadowToast.getTextOfLatestToast());
    failed.titleView.performClick();
    // Runs any work the click posted before checking that the pane did not change.
    ShadowLooper.idleMainLooper();
    assertEquals(failed, ((WatchWhileActivity) failed.getActivity()).getPane());
  }

  @Test
  public void aPlaylistNotFoundGoesBackOrPlaysTheLinkedVideoAlone() throws Exception {
    Shell.HomeActivity home = Robolectric.buildActivity(Shell.HomeActivity.class).setup().get();
    // A link to a missing playlist: its activity shows the not-found toast and finishes.
    home.getNavigator().openUri(Uri.parse("playlist?list=PLmissing"));
    Shell.HomeActivity missing = Robolectric.buildActivity(Shell.HomeActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    // Waits until the activity is finishing.
    settle(missing::isFinishing);
    assertEquals(home.getString(R.string.playlist_not_found), ShadowToast.getTextOfLatestToast());
    assertTrue(missing.isFinishing());

    home.getNavigator().openUri(Uri.parse("watch?v=v2&list=PLmissing"));
    Shell.HomeActivity link = Robolectric.buildActivity(Shell.HomeActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    settle(() -> shadowOf(link).peekNextStartedActivity() != null);
    Intent watch = shadowOf(link).getNextStartedActivity();
    assertEquals("v2", watch.getStringExtra(AppSettings.EXTRA_VIDEO_ID));
    // The watch intent carries the video but no playlist uri.
    assertNull(watch.getParcelableExtra(AppSettings.EXTRA_PLAYLIST_URI));

    // A link with an empty playlist id is no playlist: the home page opens.
    home.getNavigator().openUri(Uri.parse("https://www.youtube.com/playlist?list="));
    Shell.HomeActivity empty = Robolectric.buildActivity(Shell.HomeActivity.class,
        shadowOf(home).getNextStartedActivity()).setup().get();
    // The empty link's activity opens the home browse pane.
    settle(() -> empty.getPane() instanceof BrowseFragment);
    assertEquals("FEwhat_to_watch", ((BrowseFragment) empty.getPane()).getBrowseId());
  }

  /** The video of each player request the server saw, in order. */
  private String players() {
    // Keeps only the player requests and replaces each with its video token; for example "/player
    // v2" becomes "v2".
    return server.requests.stream().filter(r -> r.startsWith("/player "))
        .map(r -> r.replaceAll(".* (v\\d)( .*|$)", "$1")).collect(Collectors.toList()).toString();
  }

  /** The main screen the activity's navigator opened last, showing its watch page. */
  static RelatedFragment watchPage(Shell.HomeActivity activity) {
    // Consumes the next started intent, so each call takes a different one; the built activity's
    // pane is the watch page.
    Intent intent = shadowOf(activity).getNextStartedActivity();
    Shell.HomeActivity watch =
        Robolectric.buildActivity(Shell.HomeActivity.class, intent).setup().get();
    return (RelatedFragment) watch.getPane();
  }
}

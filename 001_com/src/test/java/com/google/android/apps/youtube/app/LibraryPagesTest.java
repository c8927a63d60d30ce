/*
 * Drives the library panes of WatchWhileActivity through Robolectric against a VideoServer. open()
 * registers a two-entry feed for a pane's path, navigates to the pane and waits until its list
 * shows both rows. menuFirstItem then acts on a row's action menu, and confirm presses the
 * positive button of a confirmation dialog found by fragment tag. Each test waits on the main
 * looper for a list, toast or text view to change, then checks the DELETE or POST lines the server
 * logged. The offline test fills the component's OfflineStore directly, and the related-videos
 * test builds a second activity from the intent the navigator started.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.fragments.MyUploadsFragment;
import com.google.android.apps.youtube.app.fragments.OfflineFragment;
import com.google.android.apps.youtube.app.fragments.WatchHistoryFragment;
import com.google.android.apps.youtube.app.fragments.WatchLaterFragment;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptor;
import com.google.android.apps.youtube.datalib.legacy.model.Playlist;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;
import com.google.android.youtube.R;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The library pages in the main screen, against the loopback GData server: the history (remove
 * one video from a row's menu, clear all after confirming), Watch Later (remove one), the
 * uploads (delete one after confirming), the offline videos (a saved playlist opened and
 * deleted; clear after confirming); and a
 * picked video's page with its related videos.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class LibraryPagesTest {
  /**
   * The two %s are the edit links of v1 and v2. open() fills both with base()+feed, so for
   * watch_history v1's link is ".../users/default/watch_history/v1", the path its DELETE goes to.
   * The related test fills them with "" instead.
   */
  private static final String FEED = "{\"data\": {\"totalItems\": 2, \"startIndex\": 1, "
      + "\"itemsPerPage\": 25, \"items\": ["
      + "{\"id\": \"v1\", \"title\": \"First\", \"uploader\": \"Ann\", \"edit\": \"%s/v1\"},"
      + "{\"id\": \"v2\", \"title\": \"Second\", \"uploader\": \"Bob\", \"edit\": \"%s/v2\"}]}}";
  private VideoServer server;
  /**
   * Kept so that a test can recreate the activity. The activity field is then reassigned to the
   * new instance.
   */
  private ActivityController<WatchWhileActivity> controller;
  private WatchWhileActivity activity;

  @Before public void setUp() throws Exception {
    server = new VideoServer();
    controller = Robolectric.buildActivity(WatchWhileActivity.class).setup();
    activity = controller.get();
  }

  @After public void tearDown() {
    server.stop();
  }

  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  /**
   * For an API base B ending in a slash this gives B + "feeds/api/users/default/". The "" default
   * would leave the links relative.
   */
  private String base() {
    return component().getPreferences().getString("api_base_uri", "") + "feeds/api/users/default/";
  }

  private static AppComponent component() {
    return VideoServer.component();
  }

  /**
   * Navigates with an empty Bundle, then idles so the pane's fragment transaction runs before its
   * list is looked up.
   */
  private ListView open(Class pane, String feed) throws InterruptedException {
    server.answer("/feeds/api/users/default/" + feed,
        String.format(FEED, base() + feed, base() + feed));
    activity.navigate(new PaneDescriptor(pane, new Bundle()));
    shadowOf(Looper.getMainLooper()).idle();
    ListView list = (ListView) activity.findViewById(R.id.library_list);
    // Two rows show that the FEED answer was loaded and bound.
    await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
    // Lays out the rows so getChildAt can return row views for menuFirstItem.
    shadowOf(list).populateItems();
    return list;
  }

  /** Taps the row's menu button and the menu's first item. */
  private void menuFirstItem(ListView list, int row) {
    // The row's menu button opens a Dialog listing the row's actions.
    list.getChildAt(row).findViewById(R.id.library_item_menu).performClick();
    Dialog menu = ShadowDialog.getLatestDialog();
    ListView items = (ListView) menu.findViewById(R.id.actionMenuList);
    shadowOf(items).populateItems();
    // Taps the first action. What it does depends on the pane: the history and Watch Later tests
    // see the row removed directly, while the uploads tests go on to a confirmation dialog.
    shadowOf(items).performItemClick(0);
  }

  private void confirm(String tag) {
    // Idles first so that the dialog fragment's transaction has run and findFragmentByTag can find
    // it.
    shadowOf(Looper.getMainLooper()).idle();
    ((AlertDialog) ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag))
        .getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
  }

  @Test public void historyRemoveOneAndClearAll() throws Exception {
    // Registered before open() because v1's edit link points at this path.
    server.answer("/feeds/api/users/default/watch_history/v1", "{}");
    ListView list = open(WatchHistoryFragment.class, "watch_history");
    menuFirstItem(list, 0);
    // The count dropping to 1 shows that the row was removed once the DELETE succeeded.
    await(() -> list.getAdapter().getCount() == 1);
    assertTrue(server.requests.contains("DELETE /feeds/api/users/default/watch_history/v1"));

    // The pane's action button, which here asks to clear the history.
    activity.findViewById(R.id.library_action).performClick();
    confirm("ClearHistoryDialogFragment");
    // The toast text is the only sign that clearing finished, so it is polled.
    await(() -> activity.getString(R.string.history_cleared)
        .equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    // The whole-history DELETE is on the feed path itself, unlike the v1 delete above.
    assertTrue(server.requests.contains("DELETE /feeds/api/users/default/watch_history"));
  }

  @Test public void watchLaterRemoveOne() throws Exception {
    server.answer("/feeds/api/users/default/watch_later/v2", "{}");
    ListView list = open(WatchLaterFragment.class, "watch_later");
    // Row 1 is v2, so the DELETE goes to watch_later/v2.
    menuFirstItem(list, 1);
    await(() -> list.getAdapter().getCount() == 1);
    assertTrue(server.requests.contains("DELETE /feeds/api/users/default/watch_later/v2"));
    assertEquals(activity.getString(R.string.removed_from_watch_later),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  @Test public void uploadDeletedAfterConfirming() throws Exception {
    server.answer("/feeds/api/users/default/uploads/v2", "{}");
    ListView list = open(MyUploadsFragment.class, "uploads");
    // For uploads, the first action only opens a confirmation; no DELETE is sent before confirm.
    menuFirstItem(list, 1);
    confirm("DeleteUploadDialogFragment");
    await(() -> list.getAdapter().getCount() == 1);
    assertTrue(server.requests.contains("DELETE /feeds/api/users/default/uploads/v2"));
    assertEquals(activity.getString(R.string.upload_deleted),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    // One the server no longer has ("Not Found") is gone all the same.
    menuFirstItem(list, 0);
    confirm("DeleteUploadDialogFragment");
    // The list empties even though v1's path has no registered answer.
    await(() -> list.getAdapter().getCount() == 0);
  }

  @Test public void uploadDeletedWhenConfirmedAfterTheScreenTurned() throws Exception {
    server.answer("/feeds/api/users/default/uploads/v2", "{}");
    menuFirstItem(open(MyUploadsFragment.class, "uploads"), 1);
    // recreate() destroys and rebuilds the activity as a rotation does. The dialog fragment comes
    // back under the same tag, so confirming on the new activity must still send the delete.
    activity = controller.recreate().get();
    confirm("DeleteUploadDialogFragment");
    // Waits on the request log rather than the list, because the list found before recreate()
    // belongs to the old activity.
    await(() -> server.requests.contains("DELETE /feeds/api/users/default/uploads/v2"));
  }

  @Test public void offlineListedAndClearedAfterConfirming() throws Exception {
    OfflineStore store = (OfflineStore) component().getOfflineStore();
    Video first = new Video.Builder().id("o1").title("Saved one").build();
    store.saveVideo(first, null, Long.MAX_VALUE);
    store.saveVideo(new Video.Builder().id("o2").title("Saved two").build(), null, Long.MAX_VALUE);
    // The playlist holds only the first saved video.
    store.savePlaylist(new Playlist("p1", "Saved list", "Ann", null, null, null, null, 1),
        Arrays.asList(first));
    activity.navigate(new PaneDescriptor(OfflineFragment.class, new Bundle()));
    shadowOf(Looper.getMainLooper()).idle();
    TextView summary = (TextView) activity.findViewById(R.id.offline_summary);
    // The summary counts o1 and o2 as videos and p1 as the one playlist.
    await(() -> "2 videos, 1 playlists".equals(summary.getText().toString()));

    // The saved playlist's row opens it; "Delete" drops it and leaves its pane.
    activity.findViewById(R.id.offline_playlist_row).performClick();
    // Idles so that the pane opened by the row's click is in place before its views are looked up.
    shadowOf(Looper.getMainLooper()).idle();
    TextView title = (TextView) activity.findViewById(R.id.offline_playlist_title);
    ListView videos = (ListView) activity.findViewById(R.id.offline_playlist_list);
    // One row, for o1, the only video in p1.
    await(() -> videos.getAdapter().getCount() == 1);
    assertEquals("Saved list", title.getText().toString());
    // A saved video plays in place: a tap on its card plays it through the app's player.
    server.answers.put("/player", PlaybackTest.PLAYER_ANSWER);
    // o1's details are fetched from the server, which the request check below confirms.
    server.answer("/feeds/api/videos/o1", "{\"data\": {\"id\": \"o1\", \"title\": \"O1\"}}");
    videos.getAdapter().getView(0, null, videos).performClick();
    // Waits until the component's playback director reports a video playing.
    await(() -> component().getPlaybackDirector().getVideoStage()
        == com.google.android.apps.youtube.core.player.Director.VideoStage.MEDIA_PLAYING_VIDEO);
    assertTrue(server.requests.contains("GET /feeds/api/videos/o1"));
    activity.findViewById(R.id.offline_playlist_delete).performClick();
    // After the delete the playlist pane is gone, and the summary shows 0 playlists but still 2
    // videos, so o1 and o2 stay saved.
    await(() -> activity.findViewById(R.id.offline_playlist_title) == null
        && "2 videos, 0 playlists".equals(((TextView) activity.findViewById(
        R.id.offline_summary)).getText().toString()));
    // The pane left, the app's player holds no listener of it (nor of its screen).
    assertTrue(component().getPlayerController().getListeners().stream()
        .noneMatch(l -> l instanceof com.google.android.apps.youtube.core.player.PlayerListener));

    activity.findViewById(R.id.library_action).performClick();
    // The clear action asks for confirmation before emptying the offline store.
    confirm("ClearOfflineDialogFragment");
    await(() -> "0 videos, 0 playlists".equals(((TextView) activity.findViewById(
        R.id.offline_summary)).getText().toString()));
    // Checks the store itself, not just the summary text.
    assertTrue(store.getVideoIds().isEmpty());
  }

  @Test public void relatedVideosOfAVideo() throws Exception {
    String api = component().getPreferences().getString("api_base_uri", "");
    // The related link is absolute, built from the API base, so the client follows it back to this
    // server.
    server.answer("/feeds/api/videos/v0", "{\"data\": {\"id\": \"v0\", \"title\": \"Start\", "
        + "\"uploader\": \"Cy\", \"viewCount\": 12, \"likeCount\": 3,"
        + " \"related\": \"" + api + "feeds/api/videos/v0/related\"}}");
    // Empty edit prefixes give the related entries edit links of "/v1" and "/v2"; nothing here
    // uses them.
    server.answer("/feeds/api/videos/v0/related", String.format(FEED, "", ""));
    server.answer("/feeds/api/users/Cy", "{\"data\": {\"username\": \"Cy\"}}");
    // An empty subscriptions list, so Cy is not among the user's subscriptions.
    server.answer("/feeds/api/users/default/subscriptions", "{\"data\": {\"items\": []}}");
    // One comment, matching the single row checked in the info pane.
    server.answer("/distiller/comments",
        "{\"comments\": [{\"author\": \"Ann\", \"text\": \"Nice\"}]}");
    // Picking a video: the navigator opens the main screen for it, which shows its page.
    activity.getNavigator().watch("v0", false,
        com.google.android.apps.youtube.core.client.WatchFeature.NO_FEATURE, false);
    // The intent the navigator started is turned into a new activity, as the system would launch
    // it.
    activity = Robolectric.buildActivity(WatchWhileActivity.class,
        shadowOf(activity).getNextStartedActivity()).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    ListView list = (ListView) activity.findViewById(R.id.related_list);
    // Two rows, the v1 and v2 entries of the related feed.
    await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2);
    assertEquals("Start", ((TextView) activity.findViewById(R.id.related_title)).getText());
    assertEquals("Cy", ((TextView) activity.findViewById(R.id.related_owner)).getText());

    activity.findViewById(R.id.related_retry).performClick();
    // Clicking related_retry starts another activity; its intent carries video id v0 and the
    // RELATED feature.
    android.content.Intent watch = shadowOf(activity).getNextStartedActivity();
    assertEquals("v0", watch.getStringExtra(AppSettings.EXTRA_VIDEO_ID));
    assertEquals(com.google.android.apps.youtube.core.client.WatchFeature.RELATED,
        watch.getSerializableExtra(AppSettings.EXTRA_FEATURE));

    // The title opens the video's info pane: counts and uploader; like, then dislike.
    activity.findViewById(R.id.related_title).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TextView counts = (TextView) activity.findViewById(R.id.video_info_counts);
    // "12 views, 3 likes" is built from the answer's viewCount 12 and likeCount 3.
    await(() -> "12 views, 3 likes".equals(counts.getText().toString()));
    assertEquals("Cy", ((TextView) activity.findViewById(R.id.video_info_owner)).getText());
    ListView comments = (ListView) activity.findViewById(R.id.video_info_comments);
    // The comments list is shown only once the comments have loaded.
    await(() -> comments.getVisibility() == android.view.View.VISIBLE);
    assertEquals(1, comments.getAdapter().getCount());
    android.view.View like = activity.findViewById(R.id.video_info_like);
    android.view.View dislike = activity.findViewById(R.id.video_info_dislike);
    // No answer for the rating yet: the rating fails and its retry sends it again.
    like.performClick();
    // The retry view lives inside the rating frame and becomes visible when the rating fails.
    android.view.View retry = activity.findViewById(R.id.video_info_rating_frame)
        .findViewById(R.id.loading_retry);
    await(() -> retry.getVisibility() == android.view.View.VISIBLE);
    // The ratings path gets an answer only after the first attempt has failed, so the retry
    // succeeds.
    server.answer("/feeds/api/videos/v0/ratings", "{}");
    retry.performClick();
    await(like::isSelected);
    // Exactly two POSTs: the failed like and its retry.
    assertEquals(2, java.util.Collections.frequency(server.requests,
        "POST /feeds/api/videos/v0/ratings"));
    // Disliking after a like deselects the like, and the log then holds a DELETE on the ratings
    // path.
    dislike.performClick();
    await(dislike::isSelected);
    assertTrue(!like.isSelected());
    assertTrue(server.requests.contains("DELETE /feeds/api/videos/v0/ratings"));

    // The uploader is not subscribed to: Subscribe subscribes.
    android.widget.Button subscribe =
        (android.widget.Button) activity.findViewById(R.id.video_info_subscribe);
    // Waits until the Subscribe button is enabled before clicking it.
    await(subscribe::isEnabled);
    // Replaces the subscriptions answer; the POST sent by Subscribe gets this body.
    server.answer("/feeds/api/users/default/subscriptions", "{\"data\": {\"title\": \"Cy\"}}");
    subscribe.performClick();
    // The button's text switching to the unsubscribe string shows that the subscription took
    // effect.
    await(() -> activity.getString(R.string.video_info_unsubscribe)
        .equals(subscribe.getText().toString()));
    assertTrue(server.requests.contains("POST /feeds/api/users/default/subscriptions"));
  }
}

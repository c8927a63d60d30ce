/*
 * Each test starts a VideoServer for video entries and feeds, plus a LoungeServerStandIn holding
 * one TV, tv-1, named Living room, with pairing code 1234, and stores the latter's base URI in the
 * lounge_base_uri preference. pairTv adds and selects that TV through the shared app component and
 * waits until its YouTubeTvRemoteControl is CONNECTED; later checks read that same control's
 * player state and video ids. Every UI action is followed by await, which drains the main looper
 * until the condition holds, because dialogs, loads and lounge calls finish asynchronously.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.fragments.PlayerFragment;
import com.google.android.apps.youtube.app.fragments.RemoteWatchDialogFragment;
import com.google.android.apps.youtube.app.fragments.VideoInfoFragment;
import com.google.android.apps.youtube.app.fragments.navigation.PaneDescriptor;
import com.google.android.apps.youtube.app.honeycomb.phone.PostPairingActivity;
import com.google.android.apps.youtube.app.honeycomb.phone.ScreenManagementActivity;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.app.remote.YouTubeTvRemoteControl;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.apps.youtube.lounge.LoungeServerStandIn;
import com.google.android.youtube.R;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * With a TV paired and chosen, the user opens the remote watch dialog of a video: it shows the
 * video and the TV's state; "Play on TV" plays it there, and another video's dialog queues it.
 * A video's info pane shows the TV's queue: a row plays on the TV, a row's menu removes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class RemoteWatchDialogTest {
  /**
   * Answers video entries and feeds; tearDown stops it together with the lounge server.
   */
  private VideoServer gdata;
  private LoungeServerStandIn lounge;

  @Before public void setUp() throws Exception {
    gdata = new VideoServer();
    gdata.answer("/feeds/api/videos/v1", "{\"data\": {\"id\": \"v1\", \"title\": \"First\", "
        + "\"uploader\": \"Someone\"}}");
    gdata.answer("/feeds/api/videos/v2", "{\"data\": {\"id\": \"v2\", \"title\": \"Second\"}}");
    lounge = new LoungeServerStandIn().addTv("tv-1", "Living room", "1234").start();
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("lounge_base_uri", lounge.baseUri()).commit();
  }

  @After public void tearDown() {
    gdata.stop();
    lounge.stop();
  }

  /**
   * Up to 3000 rounds of draining the main looper and sleeping 10 ms each, then a failure with the
   * message "timed out".
   */
  private static void await(BooleanSupplier condition) throws InterruptedException {
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  /**
   * Shows the dialog for a video id and idles once, so the fragment's view exists before callers
   * look up its children.
   */
  private static RemoteWatchDialogFragment open(ScreenManagementActivity activity, String id) {
    RemoteWatchDialogFragment dialog = RemoteWatchDialogFragment.create(id, null, 0);
    dialog.show(activity.getSupportFragmentManager(), "remote_watch");
    shadowOf(Looper.getMainLooper()).idle();
    return dialog;
  }

  /** Pairs the lounge's TV and plays on it, as the pairing screens do. */
  private static YouTubeTvRemoteControl pairTv(android.app.Activity activity) throws Exception {
    AppComponent component = VideoServer.component();
    // The callback's error path does nothing, so a failed pairing shows up only as the CONNECTED
    // wait timing out.
    component.getScreensClient().addScreen(new YouTubeTvScreen("tv-1", "Living room", false),
        "Living room", new com.google.android.apps.youtube.common.async.Callback() {
          @Override public void onError(Object request, Exception error) {}

          @Override public void onResponse(Object request, Object result) {
            // The screen the callback returned is selected on the activity's UI thread.
            activity.runOnUiThread(() -> component.getRemoteControlManager()
                .selectScreen((YouTubeTvScreen) result));
          }
        });
    YouTubeTvRemoteControl control = component.getRemoteControl();
    await(() -> control.getState() == RemoteControl.State.CONNECTED);
    return control;
  }

  @Test public void playAndQueueFromTheRemoteWatchDialog() throws Exception {
    ScreenManagementActivity activity = Robolectric.setupActivity(ScreenManagementActivity.class);
    YouTubeTvRemoteControl control = pairTv(activity);

    RemoteWatchDialogFragment first = open(activity, "v1");
    // The title is filled in once v1's entry loads from the video server.
    TextView title = (TextView) first.getView().findViewById(R.id.remote_watch_video_title);
    await(() -> "First".equals(title.getText().toString()));
    // The state line is the TV's name followed by the control's state.
    assertEquals("Living room: CONNECTED", ((TextView) first.getView()
        .findViewById(R.id.remote_watch_state)).getText().toString());
    // Play on TV makes v1 the TV's current video, and the control then reports PLAYING.
    first.getView().findViewById(R.id.remote_watch_play).performClick();
    await(() -> control.getPlayerState() == RemoteControl.RemotePlayerState.PLAYING);
    assertEquals("v1", control.getVideoId());

    RemoteWatchDialogFragment second = open(activity, "v2");
    await(() -> "Second".equals(((TextView) second.getView()
        .findViewById(R.id.remote_watch_video_title)).getText().toString()));
    // While v1 plays, the queue button appends v2 after it and shows the queued toast.
    second.getView().findViewById(R.id.remote_watch_queue).performClick();
    await(() -> control.getVideoIds().equals(Arrays.asList("v1", "v2")));
    assertEquals(activity.getString(R.string.remote_video_queued),
        org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
  }

  /** A dialog closed before its video arrives ignores the video. */
  @Test public void dialogClosedBeforeItsVideoLoads() throws Exception {
    ScreenManagementActivity activity = Robolectric.setupActivity(ScreenManagementActivity.class);
    RemoteWatchDialogFragment dialog = RemoteWatchDialogFragment.create("v1", null, 0);
    dialog.show(activity.getSupportFragmentManager(), "remote_watch");
    // Executing the pending transactions makes the show take effect before dismiss is called.
    activity.getSupportFragmentManager().executePendingTransactions();
    dialog.dismiss();
    activity.getSupportFragmentManager().executePendingTransactions();
    // The video is still requested after the dialog is gone; the test then idles about half a
    // second more, 50 rounds of 10 ms, and passes if handling the late answer throws nothing.
    await(() -> gdata.requests.stream().anyMatch(r -> r.contains("/feeds/api/videos/v1")));
    for (int i = 0; i < 50; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test public void postPairingPagePlaysAFeedOnTheTv() throws Exception {
    // Only top_rated is answered here, so the page must settle on that feed.
    gdata.answer("/feeds/api/standardfeeds/top_rated", "{\"data\": {\"totalItems\": 2, "
        + "\"items\": [{\"id\": \"a\", \"title\": \"A\"}, {\"id\": \"b\", \"title\": \"B\"}]}}");
    PostPairingActivity activity = Robolectric.setupActivity(PostPairingActivity.class);
    YouTubeTvRemoteControl control = pairTv(activity);
    // The most viewed feed fails (404), so the next feed is offered.
    TextView feedTitle = (TextView) activity.findViewById(R.id.post_pairing_feed_title);
    await(() -> activity.getString(R.string.post_pairing_top_rated)
        .equals(feedTitle.getText().toString()));
    // Play sends both feed videos as the TV's queue, starts the first one, and also starts an
    // activity for it.
    activity.findViewById(R.id.post_pairing_play).performClick();
    await(() -> control.getVideoIds().equals(Arrays.asList("a", "b"))
        && control.getPlayerState() == RemoteControl.RemotePlayerState.PLAYING);
    assertEquals("a", control.getVideoId());
    // The started activity carries the first video's id as its extra.
    assertEquals("a", shadowOf(activity).getNextStartedActivity()
        .getStringExtra(AppSettings.EXTRA_VIDEO_ID));
  }

  @Test public void infoPaneShowsTheTvQueueAndPlaysFromIt() throws Exception {
    // The server lists v2 before v1, yet the first row must be v1, so the rows follow the TV's
    // queue order rather than the feed's order.
    gdata.answer("/feeds/api/videos", "{\"data\": {\"items\": [{\"id\": \"v2\", "
        + "\"title\": \"Second\"}, {\"id\": \"v1\", \"title\": \"First\"}]}}");
    WatchWhileActivity activity = Robolectric.buildActivity(WatchWhileActivity.class).setup().get();
    YouTubeTvRemoteControl control = pairTv(activity);
    // Sets the TV's queue to v1, v2 with v1 current, which the subtitle shows as 1 of 2.
    control.setPlaylist(Arrays.asList("v1", "v2"), 0);
    await(() -> control.getVideoIds().size() == 2);
    android.os.Bundle arguments = new android.os.Bundle();
    arguments.putString(VideoInfoFragment.ARG_VIDEO_ID, "v1");
    // Opens the info pane for v1; the TV queue button then opens a dialog whose list is the first
    // child of queue_dialog_content.
    activity.navigate(new PaneDescriptor(VideoInfoFragment.class, arguments));
    shadowOf(Looper.getMainLooper()).idle();
    activity.findViewById(R.id.video_info_tv_queue).performClick();
    android.app.Dialog dialog = ShadowDialog.getLatestDialog();
    ListView list = (ListView) ((ViewGroup) dialog.findViewById(R.id.queue_dialog_content))
        .getChildAt(0);
    TextView subtitle = (TextView) dialog.findViewById(R.id.queue_dialog_subtitle);
    // Counts only item rows by subtracting the header and footer views.
    await(() -> list.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 2);
    assertEquals("v1", ((Video) list.getItemAtPosition(list.getHeaderViewsCount())).id);
    assertEquals("1 of 2", subtitle.getText().toString());
    // A tap on the second row plays the queue from it on the TV.
    int row = list.getHeaderViewsCount() + 1;
    // List positions count the header views first, so the second item sits at the header count
    // plus one.
    list.performItemClick(null, row, list.getItemIdAtPosition(row));
    await(() -> "v2".equals(control.getVideoId()) && "2 of 2".equals(subtitle.getText().toString())
        && control.getPlayerState() == RemoteControl.RemotePlayerState.PLAYING);

    // The first row's menu removes its video from the TV's queue.
    shadowOf(list).populateItems();
    // Row views exist only after populateItems, and the child index, like the position, counts the
    // header views first.
    list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.context_menu).performClick();
    ListView menu = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.actionMenuList);
    shadowOf(menu).populateItems();
    shadowOf(menu).performItemClick(0);
    await(() -> control.getVideoIds().equals(Arrays.asList("v2")));
  }

  @Test public void playerPairsTheTvOfACodeAndPlaysThere() throws Exception {
    // The player pane is given both a video id and the TV's pairing code 1234 from setUp.
    WatchWhileActivity activity = Robolectric.buildActivity(WatchWhileActivity.class).setup().get();
    android.os.Bundle arguments = new android.os.Bundle();
    arguments.putString(PlayerFragment.ARG_VIDEO_ID, "v1");
    arguments.putString(PlayerFragment.ARG_PAIRING_CODE, "1234");
    activity.navigate(new PaneDescriptor(PlayerFragment.class, arguments));
    shadowOf(Looper.getMainLooper()).idle();
    TextView state = (TextView) activity.findViewById(R.id.player_state);
    // The state line names the TV, its player state and the current video id.
    await(() -> "Living room: PLAYING v1".equals(state.getText().toString()));
    activity.findViewById(R.id.player_toggle).performClick();
    await(() -> "Living room: PAUSED v1".equals(state.getText().toString()));
    // The pause reaches the lounge server: its recorded state for tv-1 contains the quoted PAUSED
    // value.
    assertTrue(lounge.state("tv-1").contains("\"PAUSED\""));
  }
}

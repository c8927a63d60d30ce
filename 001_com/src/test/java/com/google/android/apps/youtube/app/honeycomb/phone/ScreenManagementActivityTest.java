/*
 * Tests the paired-TVs screen, the remote control and the pairing activities against a
 * LoungeServerStandIn that holds two TVs with their pairing codes. Each test starts the lounge
 * server, writes its base address into the default shared preferences, and only then sets up the
 * activity. The lounge answers on other threads, so every step that waits on it polls through
 * await, which idles the main looper between checks. The helpers pair, rows, dialog and
 * notification read or drive the one activity held in the field. ScreenHandler is exercised
 * directly at the end with a recording callback.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.app.DialogFragment;
import android.widget.EditText;
import android.widget.ListView;

import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.app.remote.ScreenHandler;
import com.google.android.apps.youtube.app.remote.TvScreenCallback;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreen;
import com.google.android.apps.youtube.app.remote.YouTubeTvRemoteControl;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.lounge.LoungeServerStandIn;
import com.google.android.youtube.R;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * The user pairs TVs by their codes on the paired-TVs screen, renames and removes one, and plays
 * on the TV paired, all against the lounge server stand-in on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ScreenManagementActivityTest {
  /**
   * Created and started in setUp and stopped in tearDown, so each test gets fresh TV state.
   */
  private LoungeServerStandIn lounge;
  private ScreenManagementActivity activity;

  @Before public void setUp() throws Exception {
    // Each addTv takes an id, a display name and a pairing code. The tests pair by the codes 1234
    // and 5678 and see the names back.
    lounge = new LoungeServerStandIn().addTv("tv-1", "Living room", "1234")
        .addTv("tv-2", "Bedroom", "5678").start();
    // commit writes synchronously. The address is stored before the activity is set up, so any
    // read of it while the activity starts already finds this server.
    PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
        .putString("lounge_base_uri", lounge.baseUri()).commit();
    activity = Robolectric.setupActivity(ScreenManagementActivity.class);
  }

  @After public void tearDown() {
    lounge.stop();
  }

  /** Runs the main looper until the condition holds (the lounge answers on other threads). */
  static void await(BooleanSupplier condition) throws InterruptedException {
    // Up to 3000 rounds of idling followed by a 10 ms sleep, roughly 30 s in all. The final
    // assertion repeats the check, so a condition that never held fails with "timed out".
    for (int i = 0; i < 3000 && !condition.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue("timed out", condition.getAsBoolean());
  }

  /**
   * Fills the code and name fields and presses pair. Results arrive later, so callers follow it
   * with await.
   */
  private void pair(String code, String name) {
    ((EditText) activity.findViewById(R.id.pairing_code)).setText(code);
    ((EditText) activity.findViewById(R.id.pairing_screen_name)).setText(name);
    activity.findViewById(R.id.pair_button).performClick();
  }

  /**
   * Joins each adapter item's string with ", ". For two TVs the result is "Living room, Den".
   */
  private String rows() {
    StringBuilder rows = new StringBuilder();
    for (int i = 0; i < activity.screenAdapter.getCount(); i++) {
      rows.append(i > 0 ? ", " : "").append(activity.screenAdapter.getItem(i));
    }
    return rows.toString();
  }

  /**
   * Idles first so the dialog fragment's pending transaction has run and the tag can be found.
   */
  private AlertDialog dialog(String tag) {
    shadowOf(Looper.getMainLooper()).idle();
    return (AlertDialog) ((DialogFragment) activity.getSupportFragmentManager()
        .findFragmentByTag(tag)).getDialog();
  }

  @Test public void pairRenameAndRemoveScreens() throws Exception {
    // 9999 matches no TV on the lounge, so pairing fails with the pairing-code error toast.
    pair("9999", "Kitchen");
    await(() -> ShadowToast.getLatestToast() != null);
    assertEquals(activity.getString(R.string.pairing_code_error),
        ShadowToast.getTextOfLatestToast());

    // With an empty name the TV keeps the lounge's name, which is why the list later reads "Living
    // room".
    pair("1234", "");
    await(() -> activity.screenAdapter.getCount() == 1);
    pair("5678", "Den");
    await(() -> activity.screenAdapter.getCount() == 2);
    // A name in use is refused.
    pair("1234", "den");
    await(() -> activity.getString(R.string.screen_name_taken, "den")
        .equals(ShadowToast.getTextOfLatestToast()));
    assertEquals("Living room, Den", rows());

    ListView list = (ListView) activity.findViewById(R.id.screen_list);
    // populateItems lays out the children so that performItemClick and getChildAt have views to
    // act on.
    shadowOf(list).populateItems();
    // Position 1 is Den, and clicking it opens the rename dialog.
    shadowOf(list).performItemClick(1);
    AlertDialog rename = dialog("rename_tv");
    ((EditText) rename.findViewById(R.id.rename_screen_name)).setText("Study");
    rename.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(() -> rows().equals("Living room, Study"));
    // The TV played on (the last paired) was renamed: the notification's title is its new name.
    assertEquals("Study", notification().extras.getCharSequence(Notification.EXTRA_TITLE));

    // Child 0 is Living room; its action button asks for confirmation before removal.
    list.getChildAt(0).findViewById(R.id.screen_action_button).performClick();
    dialog("confirm_remove_tv").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    await(() -> rows().equals("Study"));
  }

  /**
   * Takes the first posted notification; these tests expect only the playback notification.
   */
  private Notification notification() {
    NotificationManager manager = (NotificationManager) activity.getSystemService(
        android.content.Context.NOTIFICATION_SERVICE);
    return shadowOf(manager).getAllNotifications().get(0);
  }

  @Test public void playPauseAndQueueOnThePairedScreen() throws Exception {
    pair("1234", "Living room");
    await(() -> activity.screenAdapter.getCount() == 1);
    final YouTubeTvRemoteControl control =
        ((YouTubeApplication) activity.getApplication()).getRemoteControl();
    // The control must reach CONNECTED before play, or there is no session to send to.
    await(() -> control.getState() == RemoteControl.State.CONNECTED);

    control.play("v1", WatchFeature.NO_FEATURE);
    await(() -> control.getPlayerState() == RemoteControl.RemotePlayerState.PLAYING);
    // The playback notification shows the TV's state; its pause button pauses the TV.
    Notification notification = notification();
    assertEquals("Living room", notification.extras.getCharSequence(Notification.EXTRA_TITLE));
    assertEquals("Playing on Living room",
        notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    assertEquals("PLAYING", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT));
    // Sends the first action's PendingIntent, the pause button named above, as a tap would.
    notification.actions[0].actionIntent.send();
    await(() -> control.getPlayerState() == RemoteControl.RemotePlayerState.PAUSED);
    // Reads the notification again, since the copy fetched before the pause still holds PLAYING.
    assertEquals("PAUSED", notification().extras.getCharSequence(Notification.EXTRA_SUB_TEXT));

    control.queueVideo("v2", WatchFeature.NO_FEATURE);
    await(() -> control.getVideoIds().size() == 2);
    assertEquals("v1", control.getCurrentVideoId());
    // The lounge's own record confirms the paused state, both queued ids, index 0 and position 0.
    assertEquals("{\"playerState\":\"PAUSED\",\"videoIds\":[\"v1\",\"v2\"],\"index\":0,"
        + "\"position\":0}", lounge.state("tv-1"));
  }

  @Test public void aPlayerStateTheAppDoesNotKnowIsUnknown() throws Exception {
    // Set before pairing, so the first state the app reads on connecting is LOADING.
    lounge.setPlayerState("tv-1", "LOADING");
    pair("1234", "Living room");
    YouTubeTvRemoteControl control =
        ((YouTubeApplication) activity.getApplication()).getRemoteControl();
    await(() -> control.getState() == RemoteControl.State.CONNECTED);
    assertEquals(RemoteControl.RemotePlayerState.UNKNOWN, control.getPlayerState());
  }

  @Test public void pairingPageOpensThePostPairingPage() throws Exception {
    // The standalone pairing page finishes itself after a successful pair and sets its paired
    // flag.
    ScreenPairingActivity pairing = Robolectric.setupActivity(ScreenPairingActivity.class);
    ((EditText) pairing.findViewById(R.id.pairing_code)).setText("5678");
    pairing.findViewById(R.id.pair_button).performClick();
    await(() -> pairing.isFinishing());
    assertTrue(pairing.paired);
    assertEquals("com.google.android.apps.youtube.app.honeycomb.phone.PostPairingActivity",
        shadowOf(pairing).getNextStartedActivity().getComponent().getClassName());
  }

  @Test public void automaticPairingConnectsOrShowsTheError() throws Exception {
    // The pairing code comes in the intent extra, so no field is typed.
    AutomaticPairingActivity automatic = Robolectric.buildActivity(AutomaticPairingActivity.class,
        new Intent().putExtra(AutomaticPairingActivity.EXTRA_PAIRING_CODE, "1234")).setup().get();
    YouTubeTvRemoteControl control = ((YouTubeApplication) automatic.getApplication())
        .getRemoteControl();
    await(() -> control.getState() == RemoteControl.State.CONNECTED);
    // A second after connecting, with no video started on the TV, the post-pairing page opens.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertEquals("com.google.android.apps.youtube.app.honeycomb.phone.PostPairingActivity",
        shadowOf(automatic).getNextStartedActivity().getComponent().getClassName());

    // 0000 matches no TV, so the page shows its error dialog fragment under the connection_error
    // tag.
    AutomaticPairingActivity failed = Robolectric.buildActivity(AutomaticPairingActivity.class,
        new Intent().putExtra(AutomaticPairingActivity.EXTRA_PAIRING_CODE, "0000")).setup().get();
    await(() -> failed.getSupportFragmentManager().findFragmentByTag("connection_error") != null);
  }

  @Test public void screenLookupFindsTheTvOrTimesOut() throws Exception {
    final java.util.List<String> heard = new java.util.ArrayList<String>();
    // The callback records each outcome in order, so the final list shows the order in which the
    // two lookups answered.
    ScreenHandler handler = new ScreenHandler(activity,
        ((YouTubeApplication) activity.getApplication()).getScreensClient(),
        new TvScreenCallback() {
          @Override public void onScreen(YouTubeTvScreen screen) {
            heard.add(screen.toString());
          }

          @Override public void onFailure() {
            heard.add("failure");
          }
        });
    handler.findScreen("5678");
    // Waits for the first lookup's answer before starting the second, so the entries cannot swap.
    await(() -> !heard.isEmpty());
    handler.findScreen("0000");
    // No answer matches 0000; advancing the clock 10 s lets the lookup's timed failure fire.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
    assertEquals(java.util.Arrays.asList("Bedroom (tv-2)", "failure"), heard);
  }
}

/*
 * Runs the whole offline path against a local VideoServer: the controller queues v1, the debug
 * resync screen's three buttons sync it, expire it and renew it, and an OfflineSequencer plays it
 * from the store. Every step goes through one OfflineStore from the shared app component, so each
 * step sees the state the previous one left. await polls between steps because syncing and the
 * debug screens finish asynchronously. The expired helper turns the store's refusal to hand out a
 * playback pair into a boolean that await can poll.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.core.identity.SignedOutIdentity;
import com.google.android.apps.youtube.core.offline.exception.OfflinePolicyException;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.core.player.sequencer.OfflineSequencer;
import com.google.android.apps.youtube.core.player.sequencer.SequencerHost;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;
import com.google.android.apps.youtube.datalib.offline.OfflineStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

/** A video saved for offline is queued, synced, expired, synced again and played offline. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class OfflineTest {
  /**
   * Created in setUp with answers for the player request and for v1's feed entry, and stopped
   * after each test.
   */
  private VideoServer server;

  @Before
  public void setUp() throws Exception {
    server = new VideoServer();
    server.answers.put("/player", PlaybackTest.PLAYER_ANSWER);
    // The title "Saved" is what the synced store entry must carry.
    server.answer("/feeds/api/videos/v1", "{\"data\": {\"id\": \"v1\", \"title\": \"Saved\"}}");
  }

  @After
  public void tearDown() {
    server.stop();
  }

  /**
   * Drains the main looper and sleeps 10 ms per round, for at most 3000 rounds, then asserts the
   * condition one last time.
   */
  private static void await(Callable<Boolean> condition) throws Exception {
    for (int i = 0; i < 3000 && !condition.call(); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertTrue(condition.call());
  }

  /**
   * A video counts as expired when getPlaybackPair throws OfflinePolicyException; any other
   * exception fails the test at once instead of being polled again.
   */
  private static boolean expired(OfflineStore store) {
    try {
      store.getPlaybackPair("v1");
      return false;
    } catch (OfflinePolicyException e) {
      return true;
    } catch (Exception e) {
      throw new AssertionError(e);
    }
  }

  @Test
  public void aSavedVideoIsQueuedSyncedListedExpiredAndPlayed() throws Exception {
    AppComponent component = VideoServer.component();
    OfflineStore store = (OfflineStore) component.getOfflineStore();
    new OfflineController(RuntimeEnvironment.getApplication(), store, new SignedOutIdentity(),
        null, component.getConfigProvider(), component.getNetworkStatus(),
        component.getPreferences()).makeOffline("v1", null);

    DebugShowOfflineQueueActivity queue =
        Robolectric.buildActivity(DebugShowOfflineQueueActivity.class).setup().get();
    await(() -> queue.adapter.getCount() == 1);
    // The row's second child holds text ending in the queued video's id.
    ViewGroup row = (ViewGroup) queue.adapter.getView(0, null, new ListView(queue));
    assertTrue(((TextView) row.getChildAt(1)).getText().toString().endsWith("v1"));

    DebugOfflineResyncActivity resync =
        Robolectric.buildActivity(DebugOfflineResyncActivity.class).setup().get();
    ViewGroup buttons = (ViewGroup) resync.findViewById(android.R.id.content);
    ViewGroup root = (ViewGroup) buttons.getChildAt(0);
    // The first button syncs: the queue empties and the video, with the feed title and a playback
    // pair, is saved in the store.
    root.getChildAt(0).performClick();
    await(() -> store.getQueue().isEmpty() && store.getVideo("v1") != null);
    assertEquals("Saved", store.getVideo("v1").title);
    assertNotNull(store.getPlaybackPair("v1"));

    // The second button expires the saved video, so getPlaybackPair starts throwing; the third
    // button makes it playable again.
    root.getChildAt(1).performClick();
    await(() -> expired(store));

    root.getChildAt(2).performClick();
    await(() -> !expired(store));

    // The host callback appends to this list and await's condition reads it; a copy-on-write list
    // can be read safely while another thread appends to it.
    List<String> played = new CopyOnWriteArrayList<String>();
    // The host records the video id of each playback pair the sequencer hands over.
    OfflineSequencer sequencer = new OfflineSequencer(RuntimeEnvironment.getApplication(), new SequencerHost() {
      @Override
      public PlaybackClientManager getClientManager() {
        return new PlaybackClientManager();
      }

      @Override
      public void onPlaybackPair(PlaybackPair playbackPair) {
        played.add(playbackPair.getVideo().id);
      }

      @Override
      public void onPlaybackEnded() {
      }

      @Override
      public void onPlaybackState(boolean selected, int reason) {
      }

      @Override
      public boolean isReady() {
        return true;
      }
    }, component.getEventBus(), component.getPlaybackDirector(), component.getAnalytics(),
        component.getConfigProvider(), component.getExecutor(), component.getWatchNextLoader(),
        store, "v1", null, 0, new byte[0]);
    sequencer.start();
    // The start item is the current one: the saved video is not played again as the next.
    await(() -> played.size() == 1 && sequencer.getIndex() == 0);
    assertEquals("v1", played.get(0));
  }
}

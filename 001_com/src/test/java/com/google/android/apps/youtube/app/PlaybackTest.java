/*
 * Checks playback loading against a local VideoServer that answers the player request with
 * PLAYER_ANSWER and serves feed entries for v1, v2 and v3, each titled with its id in upper case.
 * One test loads a pair on a background thread while the test thread drains the main looper.
 * Another round-trips an offline player answer through a Parcel. The third steps a
 * GDataPlaylistSequencer through a playlist and then makes the player request fail. Played video
 * ids and reported PlaybackServiceException events collect in copy-on-write lists that the polling
 * loops read.
 */
package com.google.android.apps.youtube.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;

import com.google.android.apps.youtube.common.eventbus.Subscribe;
import com.google.android.apps.youtube.core.async.GDataRequest;
import com.google.android.apps.youtube.core.player.Director.VideoStage;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.player.sequencer.GDataPlaylistSequencer;
import com.google.android.apps.youtube.core.player.sequencer.SequencerHost;
import com.google.android.apps.youtube.datalib.innertube.model.PlayerResponse;
import com.google.android.apps.youtube.datalib.innertube.model.media.FormatStream;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;
import com.google.messages.ResponseEnvelope2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Playback loading: a video id becomes a playback pair; a sequencer steps through a playlist. */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class PlaybackTest {
  /** A player answer whose details (field 11) name the video and its length, 61 s. */
  public static final byte[] PLAYER_ANSWER = {0x5a, 0x07, 0x0a, 0x02, 'v', '1', (byte) 0x80, 0x01, 0x3d};

  /**
   * Recreated before each test and stopped after it.
   */
  private VideoServer server;
  /**
   * Filled by Host.onPlaybackPair, in the order in which the sequencer hands out videos.
   */
  private final List<String> played = new CopyOnWriteArrayList<String>();
  /**
   * Filled by onError once this test object is registered on the event bus.
   */
  private final List<PlaybackServiceException> errors =
      new CopyOnWriteArrayList<PlaybackServiceException>();

  @Before
  public void setUp() throws Exception {
    server = new VideoServer();
    server.answers.put("/player", PLAYER_ANSWER);
    for (String id : new String[] {"v1", "v2", "v3"}) {
      // Each title is the upper-cased id, so v1 is titled V1.
      server.answer("/feeds/api/videos/" + id, "{\"data\": {\"id\": \"" + id + "\", \"title\": \""
          + id.toUpperCase() + "\"}}");
    }
  }

  @After
  public void tearDown() {
    server.stop();
  }

  @Test
  public void aVideoIdIsLoadedIntoAPlaybackPair() throws Exception {
    Object[] pair = new Object[1];
    // Loads on a thread of its own so the test thread can keep draining the main looper meanwhile;
    // pair[0] ends up holding either the pair or the exception that was thrown.
    Thread loader = new Thread(() -> {
      try {
        pair[0] = VideoServer.component().getPlaybackLoader().loadPlayback("v1", new byte[0], "",
            -1, -1);
      } catch (Exception e) {
        pair[0] = e;
      }
    });
    loader.start();
    // Stops as soon as a result or an exception is stored; on timeout pair[0] stays null.
    for (int i = 0; i < 3000 && pair[0] == null; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    // If the load failed, the assertion message shows the stored exception, or null on timeout.
    assertTrue(String.valueOf(pair[0]), pair[0] instanceof PlaybackPair);
    // The pair survives a parcel, as saved state does.
    android.os.Parcel parcel = android.os.Parcel.obtain();
    // setDataPosition(0) rewinds the parcel so the read starts at the pair that was just written.
    parcel.writeParcelable((PlaybackPair) pair[0], 0);
    parcel.setDataPosition(0);
    PlaybackPair copy = parcel.readParcelable(PlaybackPair.class.getClassLoader());
    assertEquals("V1", copy.getVideo().title);
    // 61 is the length that the player answer carries.
    assertEquals(61, copy.getPlayerResponse().getLengthSeconds());
    // The loader fetches the feed entry with GET and the player answer with POST.
    assertTrue(server.requests.toString(), server.requests.contains("GET /feeds/api/videos/v1"));
    assertTrue(server.requests.toString(),
        server.requests.stream().anyMatch(r -> r.startsWith("POST /player")));
  }

  @Test
  public void anOfflineAnswerKeepsItsSavedStreamsThroughAParcel() throws Exception {
    // Merges one preload stream that points at a local file into the answer, then marks the answer
    // offline before the parcel round trip.
    PlayerResponse answer = new PlayerResponse(ResponseEnvelope2.parseFrom(PLAYER_ANSWER), 0)
        .cloneAndMergeOfflineStreams(null,
            FormatStream.forPreload(Uri.parse("file:///v1.mp4"), "v1", null)).asOffline();
    android.os.Parcel parcel = android.os.Parcel.obtain();
    parcel.writeParcelable(answer, 0);
    parcel.setDataPosition(0);
    PlayerResponse copy = parcel.readParcelable(PlayerResponse.class.getClassLoader());
    assertTrue(copy.isForOffline());
    assertEquals("file:///v1.mp4",
        copy.getVideoStreamingData().getOfflineStreams().get(0).getUri().toString());
  }

  @Test
  public void theSequencerPlaysAPlaylistInOrderAndReportsAFailure() throws Exception {
    // The base URI must end in a slash, since the playlist path is appended to it directly.
    String base = VideoServer.component().getPreferences().getString("api_base_uri", null);
    server.answer("/feeds/api/playlists/p1", "{\"data\": {\"items\": [{\"video\": {\"id\": \"v1\"}},"
        + " {\"video\": {\"id\": \"v2\"}}, {\"video\": {\"id\": \"v3\"}}]}}");
    AppComponent component = VideoServer.component();
    // Registering this object lets onError receive PlaybackServiceException events.
    component.getEventBus().register(this);
    GDataPlaylistSequencer sequencer = new GDataPlaylistSequencer(new Host(),
        component.getEventBus(), component.getPlaybackDirector(), component.getAnalytics(),
        component.getPlaybackLoader(), component.getGDataClient().getPlaylistsFeed(),
        component.getConfigProvider(),
        new GDataRequest(Uri.parse(base + "feeds/api/playlists/p1")), 0);

    // Each step waits for one more played id: start plays v1, next plays v2, and previous goes
    // back to v1.
    sequencer.start();
    awaitPlayed(1);
    sequencer.next();
    awaitPlayed(2);
    sequencer.previous();
    awaitPlayed(3);
    // The director reports the video ENDED: the sequencer goes on by itself.
    component.getPlaybackDirector().setVideoStage(VideoStage.ENDED, null);
    awaitPlayed(4);
    // The ENDED stage moved the sequencer from index 0 to index 1, so v2 is the last id played.
    assertEquals("[v1, v2, v1, v2]", played.toString());

    // From here the player request answers 500, so loading the next item fails.
    server.statuses.put("/player", 500);
    sequencer.next();
    for (int i = 0; i < 3000 && errors.isEmpty(); i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(PlaybackServiceException.ErrorReason.REQUEST_FAILED, errors.get(0).reason);
    // The index has moved on to the third item, v3, although its playback did not load.
    assertEquals(2, sequencer.getIndex());
  }

  @Subscribe
  void onError(PlaybackServiceException error) {
    errors.add(error);
  }

  /**
   * Requires exactly count plays; if extra plays have already arrived by the check, the equality
   * fails too.
   */
  private void awaitPlayed(int count) throws InterruptedException {
    for (int i = 0; i < 3000 && played.size() < count; i++) {
      Shadows.shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(count, played.size());
  }

  /**
   * Adds each new playback pair's video id to played; getClientManager returns a new
   * PlaybackClientManager on every call, and isReady always reports true.
   */
  private final class Host implements SequencerHost {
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
  }
}

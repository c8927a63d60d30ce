/*
 * Tests ApiPlayerService from the side of a client app. Before each test, bind starts the loopback
 * server, binds the service and reaches it only through a proxy over a forwarding Binder, so every
 * call and callback is marshalled. Player events arrive through PlayerEventHost and are kept in
 * events as type@id, with "!" and the code appended when the error code is nonzero. Calls the
 * service makes on the client's view, control overlay and subtitles overlay are kept in calls as
 * short strings. Each test drives the player and compares both lists with an exact expected
 * sequence. The fields are per test, and stopServer runs after each test.
 */
package com.google.android.apps.youtube.api.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.apps.youtube.api.jar.ipc.RemoteAudio;
import com.google.android.apps.youtube.api.jar.ipc.RemoteCache;
import com.google.android.apps.youtube.api.jar.ipc.RemoteCaptions;
import com.google.android.apps.youtube.api.jar.ipc.RemoteControlOverlay;
import com.google.android.apps.youtube.api.jar.ipc.RemoteControlOverlayListener;
import com.google.android.apps.youtube.api.jar.ipc.RemoteMetrics;
import com.google.android.apps.youtube.api.jar.ipc.RemotePlayer;
import com.google.android.apps.youtube.api.jar.ipc.RemotePlayerView;
import com.google.android.apps.youtube.api.jar.ipc.RemotePlayerViewListener;
import com.google.android.apps.youtube.api.jar.ipc.RemoteQuality;
import com.google.android.apps.youtube.api.jar.ipc.RemoteRenderer;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSink;
import com.google.android.apps.youtube.api.jar.ipc.RemoteStats;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSubtitlesOverlay;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSurfaceHolder;
import com.google.android.apps.youtube.app.PlaybackTest;
import com.google.android.apps.youtube.app.VideoServer;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitlesStyle;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Another app binds ApiPlayerService, creates a player over its views and drives it; every call
 * crosses the binder as parcels (the app holds proxies, as a second process would). The videos
 * load from the loopback server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ApiPlayerServiceTest {
  /**
   * Gives each test a fresh directory that is deleted afterwards, used for the subtitle track
   * file.
   */
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /**
   * One entry per call the client stubs receive, in arrival order.
   */
  private final List<String> calls = new ArrayList<String>();
  private final List<String> events = new ArrayList<String>();
  private RemotePlayer player;
  private PlayerEventHost host;
  private RemotePlayerViewListener viewListener;
  /**
   * Both listeners are captured when the service calls setCallback, so a test can simulate the
   * user clicking the app's view or overlay.
   */
  private RemoteControlOverlayListener overlayListener;

  /** Hands out a proxy over the binder, as in the other app's process. */
  static IBinder acrossProcesses(final IBinder binder) {
    // The returned Binder carries no local interface, so Stub.asInterface over it builds a proxy,
    // and onTransact passes the same parcels on to the service's binder, which fills the reply.
    return new Binder() {
      @Override protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
          throws RemoteException {
        return binder.transact(code, data, reply, flags);
      }
    };
  }

  private VideoServer server;

  @Before public void bind() throws Exception {
    server = startServer();
    // Unlike the example, the binding intent here is null.
    IBinder binder = Robolectric.buildService(ApiPlayerService.class).create().get().onBind(null);
    player = RemotePlayer.Stub.asInterface(acrossProcesses(binder));
    host = new PlayerEventHost(new Handler(Looper.getMainLooper()), player);
    host.addListener(new PlayerEventHost.Listener() {
      @Override public void onEvent(int type, int id, int errorCode) {
        events.add(type + "@" + id + (errorCode != 0 ? "!" + errorCode : ""));
      }

      @Override public void onReleased() {
        // Records the host's subscriber at release time; the first test expects it to be null by
        // then.
        events.add("released, subscriber " + host.getSubscriber());
      }
    });
  }

  /** The loopback server the player loads its videos from: v1, v2 and v3 (and first, second...). */
  static VideoServer startServer() throws Exception {
    // The /player answer goes straight into the answers map. Each listed id gets a feed naming
    // that id, and "gone" is not registered, which the misuse test relies on.
    VideoServer server = new VideoServer();
    server.answers.put("/player", PlaybackTest.PLAYER_ANSWER);
    for (String id : new String[] {"v1", "v2", "v3", "first", "second", "third"}) {
      server.answer("/feeds/api/videos/" + id, "{\"data\": {\"id\": \"" + id + "\"}}");
    }
    return server;
  }

  @After public void stopServer() {
    server.stop();
  }

  /** Runs the main looper until the listener has heard the count of events. */
  static void await(List<?> heard, int count) throws InterruptedException {
    // Up to 3000 rounds of idling and a 10 ms sleep, about 30 seconds, stopping as soon as the
    // count is reached. The assertion needs the exact count, so extra events fail it too, and the
    // list is shown in the message.
    for (int i = 0; i < 3000 && heard.size() < count; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
    assertEquals(heard.toString(), count, heard.size());
  }

  /**
   * Only the view varies between tests. ControlOverlay and SubtitlesOverlay record into calls, and
   * the other collaborators are empty stubs.
   */
  private void create(RemotePlayerView view) throws RemoteException {
    player.createPlayer(host.getSink(), view, new RemoteRenderer.Stub() {},
        new RemoteAudio.Stub() {}, new SurfaceHolder(), new RemoteCaptions.Stub() {},
        new RemoteQuality.Stub() {}, new RemoteCache.Stub() {}, new RemoteStats.Stub() {},
        new ControlOverlay(), new SubtitlesOverlay(), new RemoteMetrics.Stub() {}, false);
  }

  /**
   * A single pass over the main looper without waiting, used when there is no event count to wait
   * for.
   */
  private static void idle() {
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test public void playbackStateChangesReachTheCallersListener() throws Exception {
    create(new PlayerView());
    // Loading with start index 0 yields cued@0.
    player.loadVideos(Arrays.asList("v1", "v2", "v3"), 0);
    await(events, 1);
    // play, pause and next add playing@0, paused@0 and cued@1, for four events in total.
    player.play();
    player.pause();
    player.next();
    await(events, 4);
    // play and previous add playing@1, cued@0 and playing@0, for seven events.
    player.play();
    player.previous();
    await(events, 7);
    player.stop();
    player.release();
    idle();
    // A released player has no video left: a later index or reload plays nothing.
    player.setIndex(0);
    player.reload();
    idle();
    String c = "" + RemoteSink.EVENT_CUED;
    String p = "" + RemoteSink.EVENT_PLAYING;
    assertEquals(Arrays.asList(c + "@0", p + "@0", RemoteSink.EVENT_PAUSED + "@0", c + "@1",
        p + "@1", c + "@0", p + "@0", RemoteSink.EVENT_STOPPED + "@0", "released, subscriber null"),
        events);
    // Each start of playback sets keep-screen-on true and each pause or stop sets it false: play,
    // pause, play, the playing after previous, and stop give the five values below.
    calls.removeIf(call -> !call.startsWith("keepScreenOn"));
    assertEquals(Arrays.asList("keepScreenOn true", "keepScreenOn false", "keepScreenOn true",
        "keepScreenOn true", "keepScreenOn false"), calls);
  }

  @Test public void playAfterStopDoesNotReportPlaying() throws Exception {
    create(new PlayerView());
    player.loadVideos(Arrays.asList("v1"), 0);
    await(events, 1);
    player.stop();
    // After stop, play produces no event, so only cued and stopped are heard.
    player.play();
    idle();
    assertEquals(Arrays.asList(RemoteSink.EVENT_CUED + "@0", RemoteSink.EVENT_STOPPED + "@0"),
        events);
  }

  @Test public void subtitleTrackReachesTheOverlayAndIsDisabled() throws Exception {
    create(new PlayerView());
    File track = folder.newFile("en.txt");
    // Files.write puts each string on its own line, so the track holds the two lines Hello and
    // World.
    Files.write(track.toPath(), Arrays.asList("Hello", "World"));
    player.setSubtitleTrack("v1", "en", track.getPath());
    player.disableSubtitles();
    idle();
    // Setting a track first applies the default style and then the two lines; disabling subtitles
    // clears and then hides the overlay.
    assertEquals(Arrays.asList("style " + Integer.toHexString(SubtitlesStyle.DEFAULT.textColor),
        "subtitles [Hello, World]", "clear", "hide"), calls);
  }

  @Test public void controlsShowAndHideAndTheFlagReachesTheView() throws Exception {
    create(new PlayerView());
    // showControls reports shown. hideControls reports hidden and calls dismiss on the overlay,
    // and setFlag(true) enables full screen on the view, which gives the two calls asserted below.
    player.showControls();
    player.hideControls();
    player.setFlag(true);
    idle();
    // A click on the app's overlay comes back through the listener the player registered.
    overlayListener.onOverlayClicked();
    // Each click through the captured listeners shows the controls again, which gives the last two
    // shown events.
    viewListener.onViewClicked();
    idle();
    assertEquals(Arrays.asList(RemoteSink.EVENT_CONTROLS_SHOWN + "@0",
        RemoteSink.EVENT_CONTROLS_HIDDEN + "@0", RemoteSink.EVENT_CONTROLS_SHOWN + "@0",
        RemoteSink.EVENT_CONTROLS_SHOWN + "@0"), events);
    assertEquals(Arrays.asList("dismiss", "fullscreen true"), calls);
  }

  @Test public void mistakesAreHandledAsTheBridgeSays() throws Exception {
    try {
      // IllegalStateException and NullPointerException cross the parcel with their message, so the
      // client sees the service's own exception.
      player.play();
      fail("a call before createPlayer is refused");
    } catch (IllegalStateException expected) {
    }
    try {
      create(null);
      fail("a player without a view is refused");
    } catch (NullPointerException expected) {
      assertEquals("client cannot be null", expected.getMessage());
    }
    // A view that has gone away does not stop playback; an index outside the list is an error.
    create(new PlayerView() {
      @Override public void setKeepScreenOn(boolean keepScreenOn) throws RemoteException {
        throw new RemoteException("gone");
      }
    });
    player.loadVideos(Arrays.asList("v1"), 0);
    await(events, 1);
    player.play();
    // With one video loaded, index 5 is out of range and gives an error with ERROR_BAD_INDEX at
    // index 0.
    player.setIndex(5);
    // A video the server does not know cannot be loaded: there is no video to play.
    player.loadVideos(Arrays.asList("gone"), 0);
    await(events, 4);
    assertEquals(Arrays.asList(RemoteSink.EVENT_CUED + "@0", RemoteSink.EVENT_PLAYING + "@0",
        RemoteSink.EVENT_ERROR + "@0!" + RemoteSink.ERROR_BAD_INDEX,
        RemoteSink.EVENT_ERROR + "@0!" + RemoteSink.ERROR_NO_VIDEO), events);
  }

  /**
   * Records keep-screen-on and full-screen calls and keeps the callback the service registers.
   */
  class PlayerView extends RemotePlayerView.Stub {
    @Override public void setCallback(RemotePlayerViewListener callback) {
      viewListener = callback;
    }

    @Override public void setKeepScreenOn(boolean keepScreenOn) throws RemoteException {
      calls.add("keepScreenOn " + keepScreenOn);
    }

    @Override public void setFullscreenEnabled(boolean enabled) {
      calls.add("fullscreen " + enabled);
    }
  }

  /**
   * Keeps the registered callback and records seeks and dismissals.
   */
  class ControlOverlay extends RemoteControlOverlay.Stub {
    @Override public void setCallback(RemoteControlOverlayListener callback) {
      overlayListener = callback;
    }

    @Override public void seekTo(long positionMillis, boolean immediate, boolean seekPlay) {
      calls.add("seekTo " + positionMillis);
    }

    @Override public void dismiss() {
      calls.add("dismiss");
    }
  }

  /**
   * Records every subtitle overlay call, in order.
   */
  class SubtitlesOverlay extends RemoteSubtitlesOverlay.Stub {
    @Override public void setSubtitles(List lines) {
      calls.add("subtitles " + lines);
    }

    @Override public void clear() {
      calls.add("clear");
    }

    @Override public void hide() {
      calls.add("hide");
    }

    @Override public void setTextSize(float size) {
      calls.add("textSize " + size);
    }

    @Override public void setStyle(SubtitlesStyle style) {
      // Records the text colour in hex, so the subtitle test builds its expected string with the
      // same conversion of SubtitlesStyle.DEFAULT.textColor.
      calls.add("style " + Integer.toHexString(style.textColor));
    }
  }

  /**
   * Static so that ApiPlayerExample can reuse it; all surface callbacks are ignored.
   */
  static class SurfaceHolder extends RemoteSurfaceHolder.Stub {
    @Override public void onSurfaceCreated() {}

    @Override public void onSurfaceChanged() {}

    @Override public void onSurfaceDestroyed() {}
  }
}

/*
 * Runs as a test but is written as an example of an embedding app. It starts the loopback video
 * server, creates ApiPlayerService with an intent carrying ACTION_BIND, and wraps the binder it
 * returns so every call is marshalled. It creates a player whose view and overlay stubs mostly do
 * nothing, loads three videos, plays, moves to the next one, then pauses, hides the controls and
 * releases. Its listener prints each event and records it as type@id, and the view and overlay
 * stubs print their keep-screen-on and dismiss calls. The only checks are the event counts inside
 * await.
 */
package com.google.android.apps.youtube.api.bridge;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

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
import com.google.android.apps.youtube.api.jar.ipc.RemoteStats;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSubtitlesOverlay;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSurfaceHolder;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitlesStyle;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Example of an app that embeds the player: binds ApiPlayerService by its action, creates a
 * player over its views, plays three videos and prints what its listener hears:
 * {@code mvn -q -pl 001_com -am test -Dtest=ApiPlayerExample}.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = YouTubeApplication.class)
public class ApiPlayerExample {

  @Test public void bindPlayAndPrintEvents() throws Exception {
    // The videos load from a loopback server, as they would from the app's servers.
    com.google.android.apps.youtube.app.VideoServer server = ApiPlayerServiceTest.startServer();
    List<String> heard = new java.util.ArrayList<String>();
    Intent intent = new Intent(ApiPlayerService.ACTION_BIND);
    // create() runs the service's onCreate, and onBind then receives the same intent the service
    // was built with.
    IBinder binder = Robolectric.buildService(ApiPlayerService.class, intent).create().get()
        .onBind(intent);
    // The wrapping Binder has no local interface, so asInterface returns a proxy and every call
    // below goes through parcels, as it would from another process.
    RemotePlayer player =
        RemotePlayer.Stub.asInterface(ApiPlayerServiceTest.acrossProcesses(binder));
    // The host is given a main-looper Handler, and the waits below run that looper so work posted
    // through it gets delivered.
    PlayerEventHost host = new PlayerEventHost(new Handler(Looper.getMainLooper()), player);
    host.addListener(new PlayerEventHost.Listener() {
      @Override public void onEvent(int type, int id, int errorCode) {
        System.out.println("event " + type + " video " + id + " error " + errorCode);
        heard.add(type + "@" + id);
      }

      @Override public void onReleased() {
        System.out.println("released");
      }
    });
    // The host's sink is where events are delivered; empty stubs fill the collaborators the
    // example does not use.
    player.createPlayer(host.getSink(), new RemotePlayerView.Stub() {
      @Override public void setCallback(RemotePlayerViewListener callback) {}

      @Override public void setKeepScreenOn(boolean keepScreenOn) {
        System.out.println("view: keep screen on " + keepScreenOn);
      }

      @Override public void setFullscreenEnabled(boolean enabled) {}
    }, new RemoteRenderer.Stub() {}, new RemoteAudio.Stub() {},
        new ApiPlayerServiceTest.SurfaceHolder(), new RemoteCaptions.Stub() {},
        new RemoteQuality.Stub() {}, new RemoteCache.Stub() {}, new RemoteStats.Stub() {},
        new RemoteControlOverlay.Stub() {
          @Override public void setCallback(RemoteControlOverlayListener callback) {}

          @Override public void seekTo(long position, boolean immediate, boolean seekPlay) {}

          @Override public void dismiss() {
            System.out.println("overlay: controls dismissed");
          }
        }, new RemoteSubtitlesOverlay.Stub() {
          @Override public void setSubtitles(List lines) {}

          @Override public void clear() {}

          @Override public void hide() {}

          @Override public void setTextSize(float size) {}

          @Override public void setStyle(SubtitlesStyle style) {}
        }, new RemoteMetrics.Stub() {}, false);
    player.loadVideos(Arrays.asList("first", "second", "third"), 0);
    player.play();
    // Loading gives a cued event and play adds a playing event, so the wait is for two.
    ApiPlayerServiceTest.await(heard, 2);
    player.next();
    // await fails the test if, after about 30 seconds, the list does not hold exactly four events.
    ApiPlayerServiceTest.await(heard, 4);
    player.pause();
    player.hideControls();
    player.release();
    // One more looper pass delivers what pause, hideControls and release posted before the server
    // is stopped.
    shadowOf(Looper.getMainLooper()).idle();
    // There is no @After here, so the server is stopped at the end of the test.
    server.stop();
  }
}

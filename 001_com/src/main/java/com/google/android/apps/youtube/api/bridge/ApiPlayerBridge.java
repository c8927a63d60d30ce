/*
 * Turns each binder call from the embedding app into work posted to one handler, so the work runs
 * on that handler's thread in the order it was posted. createPlayer is the exception: it blocks
 * the calling binder thread until the build task is done and a second task has swapped the new
 * player into the service, so it returns only once a player is in place. The previous player is
 * released later, in a task of its own. Every other call first checks that a player exists and
 * then posts a task: a small task class handed the service, or an inline Runnable for loadVideos.
 */
package com.google.android.apps.youtube.api.bridge;

import android.content.Context;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.youtube.api.jar.ipc.RemoteAudio;
import com.google.android.apps.youtube.api.jar.ipc.RemoteCache;
import com.google.android.apps.youtube.api.jar.ipc.RemoteCaptions;
import com.google.android.apps.youtube.api.jar.ipc.RemoteControlOverlay;
import com.google.android.apps.youtube.api.jar.ipc.RemoteMetrics;
import com.google.android.apps.youtube.api.jar.ipc.RemotePlayer;
import com.google.android.apps.youtube.api.jar.ipc.RemotePlayerView;
import com.google.android.apps.youtube.api.jar.ipc.RemoteQuality;
import com.google.android.apps.youtube.api.jar.ipc.RemoteRenderer;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSink;
import com.google.android.apps.youtube.api.jar.ipc.RemoteStats;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSubtitlesOverlay;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSurfaceHolder;
import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The player binder ApiPlayerService hands out: each call from the other app becomes a task on
 * the service's handler, which runs it on the service's player.
 */
final class ApiPlayerBridge extends RemotePlayer.Stub {
  final Context context;
  final Handler handler;
  final AppComponent environment;
  final ConfigProvider config;
  /**
   * Owner of the player field, which swapPlayer writes and checkPlayer reads.
   */
  private final ApiPlayerService service;

  ApiPlayerBridge(ApiPlayerService service, Handler handler, AppComponent environment,
      ConfigProvider config) {
    this.service = service;
    // The service itself serves as the Context.
    this.context = service;
    this.handler = handler;
    this.environment = environment;
    this.config = config;
  }

  /**
   * Builds the player on the handler's thread and waits for it (at once when called on that
   * thread); a player made before is released.
   */
  @Override public void createPlayer(RemoteSink sink, RemotePlayerView playerView,
      RemoteRenderer renderer, RemoteAudio audio, RemoteSurfaceHolder surfaceHolder,
      RemoteCaptions captions, RemoteQuality quality, RemoteCache cache, RemoteStats stats,
      RemoteControlOverlay controlOverlay, RemoteSubtitlesOverlay subtitlesOverlay,
      RemoteMetrics metrics, boolean autoplay) {
    // The holder and ready are both handed to the build task; swapPlayer later takes the new
    // player out of the holder and casts it to ApiPlayer.
    final AtomicReference result = new AtomicReference();
    ConditionVariable ready = new ConditionVariable();
    Runnable task = new PlayerCreateTask(this, sink, playerView, renderer, audio, surfaceHolder,
        captions, quality, cache, stats, controlOverlay, subtitlesOverlay, metrics, autoplay,
        result, ready);
    // On the handler's own thread, posting the build and then blocking would wait forever, because
    // that thread could never reach the posted task; so the build and the swap run directly, in
    // that order.
    if (Looper.myLooper() == handler.getLooper()) {
      task.run();
      swapPlayer(result);
    } else {
      // From a binder thread, the build is queued and this thread waits until ready is opened.
      handler.post(task);
      ready.block();
      // The swap is posted rather than done here, so service.player is set on the handler thread.
      // Waiting on swapped makes createPlayer return only after the new player is set, so a call
      // made right after it passes checkPlayer.
      final ConditionVariable swapped = new ConditionVariable();
      handler.post(new Runnable() {
        @Override public void run() {
          swapPlayer(result);
          swapped.open();
        }
      });
      swapped.block();
    }
  }

  /** Puts the new player in place; called on the handler's thread. */
  private void swapPlayer(AtomicReference result) {
    // The old player is let go on the handler, where its tasks run.
    final ApiPlayer old = service.player;
    // If the build left nothing in the holder, the cast of null sets no player, so later calls
    // fail checkPlayer; any old player is still released.
    service.player = (ApiPlayer) result.get();
    if (old != null) {
      // The release is a separate task, queued behind whatever the handler already holds, not done
      // inside the swap.
      handler.post(new Runnable() {
        @Override public void run() {
          old.release();
        }
      });
    }
  }

  @Override public void loadVideos(final List<String> videoIds, final int index) {
    checkPlayer();
    handler.post(new Runnable() {
      @Override public void run() {
        // service.player is read when the task runs, not when the call arrives, so a player
        // swapped in meanwhile receives the call; index is passed on unchecked.
        service.player.loadVideos(videoIds, index);
      }
    });
  }

  @Override public void play() {
    // Each control call is one task handed the service; tasks posted from the same thread run on
    // the handler in that order.
    post(new PlayTask(service));
  }

  @Override public void pause() {
    post(new PauseTask(service));
  }

  @Override public void next() {
    post(new NextTask(service));
  }

  @Override public void previous() {
    post(new PreviousTask(service));
  }

  @Override public void setIndex(int index) {
    post(new SetIndexTask(service, index));
  }

  @Override public void stop() {
    post(new StopTask(service));
  }

  @Override public void release() {
    post(new ReleaseTask(service));
  }

  @Override public void reload() {
    post(new ReloadTask(service));
  }

  @Override public void setFlag(boolean flag) {
    post(new SetFlagTask(service, flag));
  }

  @Override public void setSubtitleTrack(String videoId, String languageCode,
      String offlineSubtitlesPath) {
    // The three strings are wrapped into a SubtitleTrack on the binder thread before the task is
    // queued.
    post(new SetSubtitleTrackTask(service,
        new SubtitleTrack(videoId, languageCode, offlineSubtitlesPath)));
  }

  @Override public void disableSubtitles() {
    post(new DisableSubtitlesTask(service));
  }

  @Override public void showControls() {
    post(new ShowControlsTask(service));
  }

  @Override public void hideControls() {
    post(new HideControlsTask(service));
  }

  private void post(Runnable task) {
    // The check runs on the calling binder thread, so a call made before createPlayer fails at
    // once and nothing is queued.
    checkPlayer();
    handler.post(task);
  }

  /** A call before createPlayer is refused: the tasks run on the service's player. */
  private void checkPlayer() {
    // service.player becomes non-null only once a createPlayer swap has run with a built player.
    Preconditions.checkState(service.player != null, "createPlayer must be called first");
  }
}

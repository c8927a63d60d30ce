package com.google.android.apps.youtube.api.bridge;

import android.content.Context;
import android.os.Handler;
import android.os.RemoteException;
import android.view.SurfaceView;

import com.google.android.apps.youtube.api.jar.ipc.RemoteAudio;
import com.google.android.apps.youtube.api.jar.ipc.RemoteCache;
import com.google.android.apps.youtube.api.jar.ipc.RemoteCaptions;
import com.google.android.apps.youtube.api.jar.ipc.RemoteControlOverlay;
import com.google.android.apps.youtube.api.jar.ipc.RemoteMetrics;
import com.google.android.apps.youtube.api.jar.ipc.RemotePlayerView;
import com.google.android.apps.youtube.api.jar.ipc.RemoteQuality;
import com.google.android.apps.youtube.api.jar.ipc.RemoteRenderer;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSink;
import com.google.android.apps.youtube.api.jar.ipc.RemoteStats;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSubtitlesOverlay;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSurfaceHolder;
import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.common.L;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.eventbus.Subscribe;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.player.Director.VideoStage;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.core.player.PlaybackDirector;
import com.google.android.apps.youtube.core.player.event.PlaybackServiceException;
import com.google.android.apps.youtube.core.player.sequencer.SequencerHost;
import com.google.android.apps.youtube.core.player.sequencer.VideoIdsSequencer;
import com.google.android.apps.youtube.core.player.PlayerViewListener;
import com.google.android.apps.youtube.core.player.overlay.ControlOverlayListener;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitlesStyle;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The player that ApiPlayerService runs for another app: its list of video ids plays through a
 * sequencer of the app's player (each video loaded into its playback pair, the next one when the
 * director reports the video ENDED), and its director follows play, pause and stop. It is shown
 * over the app's surface, view and overlays (through the bridge's clients), each state change
 * reported to the app's sink. It runs on the service's handler thread; the player's own event bus
 * keeps its playback apart from the app's.
 */
final class ApiPlayer implements PlayerViewListener, ControlOverlayListener, SequencerHost {
  private final Handler handler;
  private final AppComponent environment;
  private final ConfigProvider config;
  private final PlayerClient playerView;
  private final OverlayClient controlOverlay;
  private final SubtitlesOverlayClient subtitlesOverlay;
  private final ApiSurface surface;
  private final boolean autoplay;
  private final EventBus eventBus = new EventBus();
  private final PlaybackDirector director = new PlaybackDirector(eventBus);
  private RemoteSink sink;
  private List<String> videoIds = Collections.emptyList();
  private VideoIdsSequencer sequencer;
  private int index;
  private boolean cued;
  private boolean playing;

  ApiPlayer(Context context, Handler handler, AppComponent environment, ConfigProvider config,
      RemoteSink sink, RemotePlayerView playerView, RemoteRenderer renderer, RemoteAudio audio,
      RemoteSurfaceHolder surfaceHolder, RemoteCaptions captions, RemoteQuality quality,
      RemoteCache cache, RemoteStats stats, RemoteControlOverlay controlOverlay,
      RemoteSubtitlesOverlay subtitlesOverlay, RemoteMetrics metrics, boolean autoplay) {
    this.handler = handler;
    this.environment = environment;
    this.config = config;
    this.sink = sink;
    this.autoplay = autoplay;
    this.playerView = new PlayerClient(handler, playerView);
    this.controlOverlay = new OverlayClient(handler, controlOverlay);
    this.subtitlesOverlay = new SubtitlesOverlayClient(subtitlesOverlay);
    this.surface = new SurfaceHolderDelegate(new SurfaceView(context).getHolder(), surfaceHolder);
    this.playerView.setListener(this);
    this.controlOverlay.setListener(this);
    eventBus.register(this);
  }

  void loadVideos(List<String> videoIds, int index) {
    if (sequencer != null) {
      sequencer.dispose();
    }
    this.videoIds = new ArrayList<String>(videoIds);
    sequencer = new VideoIdsSequencer(this, eventBus, director, environment.getAnalytics(),
        environment.getPlaybackLoader(), config, this.videoIds, 0);
    playing = false;
    setIndex(index);
  }

  /** Plays the cued video; one still loading plays once it is cued. */
  void play() {
    if (videoIds.isEmpty()) {
      report(RemoteSink.EVENT_ERROR, RemoteSink.ERROR_NO_VIDEO);
      return;
    }
    playing = true;
    if (cued) {
      director.setVideoStage(VideoStage.MEDIA_PLAYING_VIDEO, null);
      playerView.setKeepScreenOn(true);
      report(RemoteSink.EVENT_PLAYING, 0);
    }
  }

  void pause() {
    if (playing) {
      playing = false;
      if (cued) {
        director.setVideoStage(VideoStage.PLAYBACK_LOADED, null);
      }
      playerView.setKeepScreenOn(false);
      report(RemoteSink.EVENT_PAUSED, 0);
    }
  }

  /** Stops playing: what was loading is dropped and the director has no video playing. */
  void stop() {
    playing = false;
    cued = false;
    if (sequencer != null) {
      sequencer.release();
    }
    director.setVideoStage(VideoStage.NEW, null);
    playerView.setKeepScreenOn(false);
    report(RemoteSink.EVENT_STOPPED, 0);
  }

  void next() {
    if (sequencer != null && sequencer.hasNext()) {
      uncue();
      sequencer.next();
    }
  }

  void previous() {
    if (sequencer != null && sequencer.hasPrevious()) {
      uncue();
      sequencer.previous();
    }
  }

  /** Loads the video at the position; it plays once cued if the player was playing or autoplays. */
  void setIndex(int position) {
    if (position < 0 || position >= videoIds.size()) {
      report(RemoteSink.EVENT_ERROR, RemoteSink.ERROR_BAD_INDEX);
      return;
    }
    index = position;
    uncue();
    sequencer.selectVideo(position);
  }

  void reload() {
    if (!videoIds.isEmpty()) {
      uncue();
      sequencer.reload();
    }
  }

  private void uncue() {
    cued = false;
    subtitlesOverlay.clear();
  }

  /** The sequencer's pair of the current video (on a loader thread): the video is cued. */
  @Override public void onPlaybackPair(PlaybackPair playbackPair) {
    handler.post(new Runnable() {
      @Override public void run() {
        if (sequencer == null) {
          return;
        }
        index = sequencer.getIndex();
        cued = true;
        director.setVideoStage(VideoStage.PLAYBACK_LOADED, null);
        report(RemoteSink.EVENT_CUED, 0);
        if (playing || autoplay) {
          play();
        }
      }
    });
  }

  /** A video that could not be loaded: the caller hears that there is no video. */
  @Subscribe void onLoadFailed(PlaybackServiceException exception) {
    handler.post(new Runnable() {
      @Override public void run() {
        report(RemoteSink.EVENT_ERROR, RemoteSink.ERROR_NO_VIDEO);
      }
    });
  }

  @Override public PlaybackClientManager getClientManager() {
    return new PlaybackClientManager();
  }

  @Override public void onPlaybackEnded() {
  }

  @Override public void onPlaybackState(boolean selected, int reason) {
  }

  @Override public boolean isReady() {
    return sink != null;
  }

  /** The caller's flag: the player view goes full screen while it is set. */
  void setFlag(boolean flag) {
    playerView.setFullscreen(flag);
  }

  /** Shows the track's lines (its offline subtitles file, one line a row) in the default style. */
  void selectSubtitleTrack(SubtitleTrack track) {
    List<String> lines = Collections.emptyList();
    if (track.offlineSubtitlesPath != null) {
      try {
        lines = Files.readAllLines(new File(track.offlineSubtitlesPath).toPath(),
            StandardCharsets.UTF_8);
      } catch (IOException e) {
        L.warn("Error reading subtitles " + track.offlineSubtitlesPath, e);
      }
    }
    subtitlesOverlay.setSubtitlesStyle(SubtitlesStyle.DEFAULT);
    subtitlesOverlay.setSubtitles(lines);
  }

  void disableSubtitles() {
    subtitlesOverlay.clear();
    subtitlesOverlay.hide();
  }

  void showControls() {
    report(RemoteSink.EVENT_CONTROLS_SHOWN, 0);
  }

  void hideControls() {
    controlOverlay.dismiss();
    report(RemoteSink.EVENT_CONTROLS_HIDDEN, 0);
  }

  /** Lets go of the app's views and surface and tells the sink, which hears nothing after. */
  void release() {
    playing = false;
    if (sequencer != null) {
      sequencer.dispose();
      sequencer = null;
    }
    // No video is loaded any more: a later index or reload finds none.
    videoIds = Collections.emptyList();
    playerView.release();
    controlOverlay.release();
    subtitlesOverlay.release();
    surface.release();
    if (sink != null) {
      try {
        sink.onReleased();
      } catch (RemoteException e) {
        L.warn("Error reporting the release", e);
      }
      sink = null;
    }
  }

  @Override public void onViewClicked() {
    showControls();
  }

  @Override public void onOverlayClicked() {
    showControls();
  }

  private void report(int type, int errorCode) {
    if (sink != null) {
      try {
        sink.onEvent(type, index, errorCode);
      } catch (RemoteException e) {
        L.warn("Error reporting a player event", e);
      }
    }
  }
}

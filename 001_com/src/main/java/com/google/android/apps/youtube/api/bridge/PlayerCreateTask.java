/*
 * Builds an ApiPlayer from the bridge's context, handler, environment and config plus the remote
 * endpoints handed in, then publishes it to a waiting thread. The caller passes an AtomicReference
 * and a ConditionVariable; this task fills the reference and then opens the condition, so the
 * caller can block on ready and read result afterward. Storing before opening is what lets the
 * waiter find the player already set.
 */
package com.google.android.apps.youtube.api.bridge;

import android.os.ConditionVariable;

import com.google.android.apps.youtube.api.jar.ipc.RemoteSink;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSurfaceHolder;
import com.google.android.apps.youtube.api.jar.ipc.RemotePlayerView;
import com.google.android.apps.youtube.api.jar.ipc.RemoteRenderer;
import com.google.android.apps.youtube.api.jar.ipc.RemoteAudio;
import com.google.android.apps.youtube.api.jar.ipc.RemoteCaptions;
import com.google.android.apps.youtube.api.jar.ipc.RemoteQuality;
import com.google.android.apps.youtube.api.jar.ipc.RemoteCache;
import com.google.android.apps.youtube.api.jar.ipc.RemoteStats;
import com.google.android.apps.youtube.api.jar.ipc.RemoteControlOverlay;
import com.google.android.apps.youtube.api.jar.ipc.RemoteSubtitlesOverlay;
import com.google.android.apps.youtube.api.jar.ipc.RemoteMetrics;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Creates the player, stores it in the result and wakes the waiting caller.
 */
final class PlayerCreateTask implements Runnable {
  final ApiPlayerBridge bridge;
  final RemoteSink sink;
  final RemotePlayerView playerView;
  final RemoteRenderer renderer;
  final RemoteAudio audio;
  final RemoteSurfaceHolder surfaceHolder;
  final RemoteCaptions captions;
  final RemoteQuality quality;
  final RemoteCache cache;
  final RemoteStats stats;
  final RemoteControlOverlay controlOverlay;
  final RemoteSubtitlesOverlay subtitlesOverlay;
  final RemoteMetrics metrics;
  final boolean autoplay;
  /**
   * Holds the created player for the waiting caller; set once per run.
   */
  final AtomicReference result;
  /**
   * Opened only after result is set; a waiter blocked on it can then read the player.
   */
  final ConditionVariable ready;

  PlayerCreateTask(ApiPlayerBridge bridge, RemoteSink sink, RemotePlayerView playerView, RemoteRenderer renderer, RemoteAudio audio, RemoteSurfaceHolder surfaceHolder, RemoteCaptions captions, RemoteQuality quality, RemoteCache cache, RemoteStats stats, RemoteControlOverlay controlOverlay, RemoteSubtitlesOverlay subtitlesOverlay, RemoteMetrics metrics, boolean autoplay, AtomicReference result, ConditionVariable ready) {
    this.bridge = bridge;
    this.sink = sink;
    this.playerView = playerView;
    this.renderer = renderer;
    this.audio = audio;
    this.surfaceHolder = surfaceHolder;
    this.captions = captions;
    this.quality = quality;
    this.cache = cache;
    this.stats = stats;
    this.controlOverlay = controlOverlay;
    this.subtitlesOverlay = subtitlesOverlay;
    this.metrics = metrics;
    this.autoplay = autoplay;
    this.result = result;
    this.ready = ready;
  }

  @Override public void run() {
    // The bridge's context, handler, environment and config are read at run time, so they must
    // already be set when this task runs.
    ApiPlayer player = new ApiPlayer(bridge.context, bridge.handler, bridge.environment, bridge.config,
        sink, playerView, renderer, audio, surfaceHolder, captions, quality, cache, stats, controlOverlay, subtitlesOverlay, metrics, autoplay);
    result.set(player);
    // If the constructor above throws, neither set nor open runs and ready stays closed.
    ready.open();
  }
}

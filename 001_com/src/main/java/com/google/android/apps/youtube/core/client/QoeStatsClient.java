/*
 * Times one playback and, when it ends, queues a single quality report on the request queue. start
 * records the start time unless one is already set, setVideoItag records the stream format, and
 * end builds the report address from baseQoeUri plus the cpn, video id, live state, itag, seconds
 * played and device parameters. A startPlaybackTime of -1 means not started, and wasEnded keeps
 * the report from being sent twice, also across a restore through saveState.
 */
package com.google.android.apps.youtube.core.client;

import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.common.time.Clock2;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.datalib.request.RequestQueue;
import com.google.android.apps.youtube.medialib.config.MediaConfig;

import java.util.Locale;

/**
 * Reports the quality of experience of one playback: when it ends, one report goes to the QoE
 * address with the nonce (cpn), the video, live or not, the stream format and the seconds played.
 */
public final class QoeStatsClient implements PlaybackClientManager.PlaybackClient {
  private final Clock2 clock;
  private final RequestQueue requestQueue;
  private final NetworkStatus networkStatus;
  private final DeviceClassification deviceClassification;
  private final MediaConfig mediaConfig;
  private final Uri baseQoeUri;
  private final String cpn;
  private final String videoId;
  private final QoeStatsClient$LiveState liveState;
  /**
   * Clock millis when playback started, or -1 before start; a value passed in from a restore is
   * kept.
   */
  private long startPlaybackTime;
  private boolean wasEnded;
  /**
   * Not set by the constructor; it stays 0 unless assigned, and is reported as the fmt parameter.
   */
  int videoItag;

  QoeStatsClient(Clock2 clock, RequestQueue requestQueue, NetworkStatus networkStatus,
      DeviceClassification deviceClassification, MediaConfig mediaConfig, Uri baseQoeUri,
      String cpn, String videoId, QoeStatsClient$LiveState liveState, long startPlaybackTime,
      boolean wasEnded) {
    this.clock = Preconditions.checkNotNull(clock);
    this.requestQueue = Preconditions.checkNotNull(requestQueue);
    this.networkStatus = Preconditions.checkNotNull(networkStatus);
    this.deviceClassification = Preconditions.checkNotNull(deviceClassification);
    this.mediaConfig = mediaConfig;
    this.baseQoeUri = Preconditions.checkNotNull(baseQoeUri);
    this.cpn = cpn;
    this.videoId = videoId;
    this.liveState = liveState;
    this.startPlaybackTime = startPlaybackTime;
    this.wasEnded = wasEnded;
  }

  /** The playback starts now, unless it had started before a restart. */
  public void start() {
    // A state restored after start keeps its original time, so the seconds played still count from
    // the first start.
    if (startPlaybackTime == -1) {
      startPlaybackTime = clock.currentTimeMillis();
    }
  }

  /** Sets the format (itag) of the stream played. */
  public void setVideoItag(int videoItag) {
    this.videoItag = videoItag;
  }

  /** Sends the report, once. */
  @Override
  public void end() {
    // No report without a start, and at most one report per playback.
    if (wasEnded || startPlaybackTime == -1) {
      return;
    }
    // Set before the connectivity check, so an end while offline drops the report for good instead
    // of sending it at a later end.
    wasEnded = true;
    if (!networkStatus.isConnected()) {
      return;
    }
    // Clamped at zero in case the clock reads earlier than the start time. Example: 12345 ms
    // played gives st=12.345, and Locale.US keeps the decimal point a dot on every device.
    long played = Math.max(0, clock.currentTimeMillis() - startPlaybackTime);
    // The live parameter is the lower-cased enum name, so LIVE is sent as live=live and VOD as
    // live=vod.
    Uri.Builder uri = baseQoeUri.buildUpon()
        .appendQueryParameter("cpn", cpn)
        .appendQueryParameter("docid", videoId)
        .appendQueryParameter("live", liveState.name().toLowerCase(Locale.US))
        .appendQueryParameter("fmt", String.valueOf(videoItag))
        .appendQueryParameter("st", String.format(Locale.US, "%.3f", played / 1000f));
    requestQueue.add(deviceClassification.appendParams(uri).build());
  }

  public QoeStatsClient$QoeStatsClientState saveState() {
    return new QoeStatsClient$QoeStatsClientState(baseQoeUri, cpn, videoId, liveState,
        startPlaybackTime, wasEnded, videoItag);
  }
}

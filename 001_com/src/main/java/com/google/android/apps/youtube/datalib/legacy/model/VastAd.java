package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

import com.google.android.apps.youtube.common.time.Clock;
import com.google.android.apps.youtube.datalib.innertube.model.media.FormatStream;
import com.google.android.apps.youtube.datalib.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.media.FormatStreamProto;

import java.util.Collections;
import java.util.List;

/**
 * An ad of an ad break: who placed it, the video it plays (adVideoId, none for an empty ad) and
 * its streams, how often it may play (-1: no cap of its own), when it expires, and, for an ad
 * that must not play, why (with the addresses to ping about it). A wrapper ad is the parent of the
 * ad it wraps.
 */
public final class VastAd {

  /** Why a saved ad is not played offline. */
  public enum OfflineAdFormatExclusionReason {
    REASON_CLIENT_OFFLINE_INSTREAM_FREQUENCY_CAP, REASON_CLIENT_OFFLINE_INACTIVE_USER,
    REASON_CLIENT_OFFLINE_AD_ASSET_FREQUENCY_CAP, REASON_CLIENT_OFFLINE_AD_ASSET_EXPIRED,
    REASON_CLIENT_OFFLINE_AD_ASSET_NOT_READY
  }

  public final String adOwnerName;
  public final Uri adOwnerUri;
  public final String originalVideoId;
  public final String adBreakId;
  public final String adVideoId;
  public final VastAd parentWrapper;
  public final int assetFrequencyCap;
  public final boolean offlineShouldCountPlayback;
  public final List exclusionReasons;
  public final List exclusionReasonPingUris;
  final boolean playable;
  final boolean skippable;
  final boolean forecasting;
  final long expirationTimeMillis;
  final VideoStreamingData videoStreamingData;
  final long streamRequestTimeMillis;
  final List<FormatStreamProto> formatStreams;

  public VastAd(String adOwnerName, Uri adOwnerUri) {
    this(new VastAdBuilder().setAdOwner(adOwnerName, adOwnerUri));
  }

  VastAd(VastAdBuilder b) {
    adOwnerName = b.adOwnerName;
    adOwnerUri = b.adOwnerUri;
    originalVideoId = b.originalVideoId;
    adBreakId = b.adBreakId;
    adVideoId = b.adVideoId;
    parentWrapper = b.parentWrapper;
    assetFrequencyCap = b.assetFrequencyCap;
    offlineShouldCountPlayback = b.offlineShouldCountPlayback;
    exclusionReasons = Collections.unmodifiableList(b.exclusionReasons);
    exclusionReasonPingUris = Collections.unmodifiableList(b.exclusionReasonPingUris);
    playable = b.playable;
    skippable = b.skippable;
    forecasting = b.forecasting;
    expirationTimeMillis = b.expirationTimeMillis;
    videoStreamingData = b.videoStreamingData;
    streamRequestTimeMillis = b.streamRequestTimeMillis;
    formatStreams = Collections.unmodifiableList(b.formatStreams);
  }

  /** An empty ad fills its break with nothing: there is no video to play. */
  public boolean isEmpty() {
    return adVideoId == null;
  }

  public boolean isSkippable() {
    return skippable;
  }

  public boolean isPlayable() {
    return playable;
  }

  /** A forecasting ad only counts an opportunity; it is never shown. */
  public boolean isForecastingAd() {
    return forecasting;
  }

  public long getExpirationTimeMillis() {
    return expirationTimeMillis;
  }

  public boolean hasExpired(Clock clock) {
    return expirationTimeMillis > 0 && expirationTimeMillis <= clock.currentTimeMillis();
  }

  /** The ad video's streams: those given, else the ones added one by one, else null. */
  public VideoStreamingData getVideoStreamingData() {
    if (videoStreamingData != null || formatStreams.isEmpty() || adVideoId == null) {
      return videoStreamingData;
    }
    FormatStream[] streams = new FormatStream[formatStreams.size()];
    for (int i = 0; i < streams.length; i++) {
      streams[i] = new FormatStream(formatStreams.get(i), adVideoId, 0);
    }
    return new VideoStreamingData(null, streamRequestTimeMillis, streams);
  }

  public VastAdBuilder buildUpon() {
    return new VastAdBuilder(this);
  }
}

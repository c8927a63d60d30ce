/*
 * Holds an ad's values in package-private fields that VastAd's constructor reads directly. new
 * VastAdBuilder() starts from the defaults below, while VastAd.buildUpon starts from a copy of an
 * existing ad, so a single value can be changed and built into a new ad.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;

import com.google.android.apps.youtube.datalib.innertube.model.media.VideoStreamingData;
import com.google.protos.youtube.api.media.FormatStreamProto;

import java.util.ArrayList;
import java.util.List;

/** Collects the values of a {@link VastAd}. */
public final class VastAdBuilder {
  String adOwnerName;
  Uri adOwnerUri;
  String originalVideoId;
  String adBreakId;
  String adVideoId;
  VastAd parentWrapper;
  /**
   * -1 means the ad has no cap of its own, so an ad built without setAssetFrequencyCap has none.
   */
  int assetFrequencyCap = -1;
  boolean offlineShouldCountPlayback;
  List exclusionReasons = new ArrayList();
  List exclusionReasonPingUris = new ArrayList();
  /**
   * Ads start out playable; only setPlayable(false) marks one as not to be played.
   */
  boolean playable = true;
  boolean skippable;
  boolean forecasting;
  /**
   * 0 means never: VastAd.hasExpired compares only values above zero.
   */
  long expirationTimeMillis;
  VideoStreamingData videoStreamingData;
  long streamRequestTimeMillis;
  /**
   * VastAd.getVideoStreamingData wraps these as FormatStreams for adVideoId only when no
   * VideoStreamingData is set and adVideoId is non-null.
   */
  List<FormatStreamProto> formatStreams = new ArrayList<FormatStreamProto>();

  public VastAdBuilder() {
  }

  /**
   * The lists are copied into new ArrayLists, so changing this builder leaves the source ad
   * unchanged.
   */
  VastAdBuilder(VastAd ad) {
    adOwnerName = ad.adOwnerName;
    adOwnerUri = ad.adOwnerUri;
    originalVideoId = ad.originalVideoId;
    adBreakId = ad.adBreakId;
    adVideoId = ad.adVideoId;
    parentWrapper = ad.parentWrapper;
    assetFrequencyCap = ad.assetFrequencyCap;
    offlineShouldCountPlayback = ad.offlineShouldCountPlayback;
    exclusionReasons = new ArrayList(ad.exclusionReasons);
    exclusionReasonPingUris = new ArrayList(ad.exclusionReasonPingUris);
    playable = ad.playable;
    skippable = ad.skippable;
    forecasting = ad.forecasting;
    expirationTimeMillis = ad.expirationTimeMillis;
    videoStreamingData = ad.videoStreamingData;
    streamRequestTimeMillis = ad.streamRequestTimeMillis;
    formatStreams = new ArrayList<FormatStreamProto>(ad.formatStreams);
  }

  public VastAdBuilder setAdOwner(String name, Uri uri) {
    adOwnerName = name;
    adOwnerUri = uri;
    return this;
  }

  public VastAdBuilder setOriginalVideoId(String originalVideoId) {
    this.originalVideoId = originalVideoId;
    return this;
  }

  public VastAdBuilder setAdBreakId(String adBreakId) {
    this.adBreakId = adBreakId;
    return this;
  }

  public VastAdBuilder setAdVideoId(String adVideoId) {
    this.adVideoId = adVideoId;
    return this;
  }

  public VastAdBuilder setAssetFrequencyCap(int assetFrequencyCap) {
    this.assetFrequencyCap = assetFrequencyCap;
    return this;
  }

  public VastAdBuilder setOfflineShouldCountPlayback(boolean count) {
    this.offlineShouldCountPlayback = count;
    return this;
  }

  public VastAdBuilder setExclusionReasons(List exclusionReasons) {
    // Copies the given list, so later changes by the caller don't reach the builder; a null list
    // throws.
    this.exclusionReasons = new ArrayList(exclusionReasons);
    return this;
  }

  public VastAdBuilder setExclusionReasonPingUris(List uris) {
    this.exclusionReasonPingUris = new ArrayList(uris);
    return this;
  }

  public VastAdBuilder setPlayable(boolean playable) {
    this.playable = playable;
    return this;
  }

  public VastAdBuilder setExpirationTimeMillis(long expirationTimeMillis) {
    this.expirationTimeMillis = expirationTimeMillis;
    return this;
  }

  public VastAdBuilder setVideoStreamingData(VideoStreamingData videoStreamingData) {
    this.videoStreamingData = videoStreamingData;
    return this;
  }

  public VastAdBuilder setStreamRequestTimeMillis(long streamRequestTimeMillis) {
    this.streamRequestTimeMillis = streamRequestTimeMillis;
    return this;
  }

  /**
   * Appends, so a proto added twice is stored twice; insertion order becomes the order of the ad's
   * streams.
   */
  public VastAdBuilder addFormatStream(FormatStreamProto stream) {
    formatStreams.add(stream);
    return this;
  }

  public VastAd build() {
    return new VastAd(this);
  }
}

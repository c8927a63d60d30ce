package com.google.android.apps.youtube.datalib.innertube;

import android.text.TextUtils;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.utils.Util;
import com.google.messages.CompositeMessage3;
import com.google.messages.Coordinates;
import com.google.messages.CountValue;
import com.google.messages.OptionedMessage;
import com.google.messages.ScalarRecord;
import com.google.protobuf.micro.MessageMicro;

import java.util.Map;

/**
 * A request for a player endpoint.
 * 
 */
public final class PlayerRequest extends InnerTubeRequest {
  /**
   * In the int and long fields below, -1 marks a value as unset. Most unset values are left out of
   * the message, but playbackRank is always written.
   */
  private int formatType;
  private String nonce;
  private String sessionId;
  private String videoId;
  private boolean live;
  private boolean cacheable;
  private boolean adSupported;

  private boolean offline;
  private String adTag;
  private String playbackTrackingId;
  private long startTimeMs;
  private int bitrate;
  private int playbackRank;
  private int segmentIndex;
  private int startupStage;
  private int startupMode;
  private int playbackMode;
  private int prefetchCount;
  private boolean subtitlesEnabled;
  private boolean highDef;
  private String playerToken;
  private int networkType;
  private byte[] clickTrackingParams;

  /**
   * These defaults describe an online request without ad support. validate rejects it until a
   * video id, an ad tag and a playback rank are set, plus a segment index or ad support.
   */
  PlayerRequest(RequestContext context) {
    super(context);
    this.formatType = -1;
    this.cacheable = false;
    this.live = false;
    this.adSupported = false;
    this.offline = false;
    this.adTag = "";
    this.playbackTrackingId = "";
    this.startTimeMs = -1L;
    this.bitrate = -1;
    this.playbackRank = -1;
    this.prefetchCount = -1;
    this.subtitlesEnabled = false;
    this.highDef = false;
    this.segmentIndex = -1;
    this.startupStage = 0;
    this.startupMode = 0;
    this.playbackMode = 0;
    this.networkType = -1;
  }

  /**
   * Built from the current field values each time, so later setter calls are reflected here,
   * unlike getParams.
   */
  @Override
  public MessageMicro buildMessage() {
    prepare();
    OptionedMessage message = new OptionedMessage()
        .setEnabled(this.live)
        .setVisible(this.cacheable)
        .setTitle(this.videoId)
        .setActive(this.adSupported)
        .setConfig(new CompositeMessage3())
        .setInfo(buildConfigInfo());
    // A negative format type is dropped even when a session id is present.
    if (!TextUtils.isEmpty(this.sessionId)) {
      message.setLabel(this.sessionId);
      if (this.formatType >= 0) {
        message.setLevel(this.formatType);
      }
    }
    // The two modes are exclusive. Online fills only the primary record, and offline fills only
    // the secondary coordinates.
    if (!offline) {
      ScalarRecord scalarRecord = new ScalarRecord();
      // The ad tag is always written for online requests and defaults to an empty string. validate
      // requires it to be non-empty.
      scalarRecord.setName(adTag);
      if (!TextUtils.isEmpty(playbackTrackingId)) {
        scalarRecord.setLabel(playbackTrackingId);
      }
      // Start time, bitrate, prefetch count and segment index are each omitted while still at -1.
      if (startTimeMs != -1L) {
        scalarRecord.setTimestamp(startTimeMs);
      }
      if (bitrate != -1) {
        scalarRecord.setCount(bitrate);
      }
      if (prefetchCount != -1) {
        scalarRecord.setLevel(prefetchCount);
      }
      if (segmentIndex != -1) {
        scalarRecord.setScore(segmentIndex);
      }
      scalarRecord.setVisible(subtitlesEnabled);
      scalarRecord.setActive(highDef);
      // The rank is written without a -1 check, because validate requires an online request to
      // have one.
      scalarRecord.setRank(playbackRank);
      message.getOptions().setPrimary(scalarRecord);
    } else {
      // Startup stage, startup mode and playback mode default to 0 and are always written offline.
      // The player token is written as stored.
      Coordinates offlineOptions = new Coordinates();
      offlineOptions.setX(startupStage);
      offlineOptions.setY(startupMode);
      offlineOptions.setZ(playbackMode);
      offlineOptions.setLabel(playerToken);
      message.getOptions().setSecondary(offlineOptions);
    }
    // Network type is sent in either mode once it is set to anything other than -1.
    if (networkType != -1) {
      CountValue networkDetails = new CountValue();
      networkDetails.setCount(networkType);
      message.getOptions().setTertiary(networkDetails);
    }
    return message;
  }

  /** The tracking params of the click that asked for this video, kept with the request. */
  public PlayerRequest setClickTrackingParams(byte[] clickTrackingParams) {
    this.clickTrackingParams = clickTrackingParams;
    return this;
  }

  /**
   * Specify the ID of the video to be played.
   *
   * @param videoId The ID of the video to be played.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  /**
   * Set the session id for the player request. Only sent when non-empty.
   *
   * @param sessionId The session id for the player request.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setSessionId(String sessionId) {
    this.sessionId = sessionId;
    return this;
  }

  /**
   * Set the stream format type. Only sent together with a session id.
   *
   * @param formatType The format type.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setFormatType(int formatType) {
    this.formatType = formatType;
    return this;
  }

  /**
   * <em>Optional</em>, default is {@code false}. Set to {@code true} if the video is a live
   * stream.
   *
   * @param live {@code true} if the video is live.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setLive(boolean live) {
    this.live = live;
    return this;
  }

  /**
   * <em>Optional</em>, default is {@code false}. Set to {@code true} if the response from
   * the server can be cached.
   *
   * @param cacheable {@code true} if the response from the server can be cached.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setCacheable(boolean cacheable) {
    this.cacheable = cacheable;
    return this;
  }

  /*
   * Marks the request as supporting client-side ads; the argument is not used.
   *
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setAdSupported(boolean supported) {
    this.adSupported = true;
    return this;
  }

  /**
   * Marks this request as an offline request; the argument is not used.
   *
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setOffline(boolean offline) {
    this.offline = true;
    return this;
  }

  /**
   * Set the ad tag. Required unless this is an offline request.
   *
   * @param adTag The ad tag.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setAdTag(String adTag) {
    this.adTag = adTag;
    return this;
  }

  /**
   * Set the ad playback tracking id. Only sent when non-empty.
   *
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setPlaybackTrackingId(String adPlaybackId) {
    this.playbackTrackingId = adPlaybackId;
    return this;
  }

  /**
   * <em>Optional</em>, default is -1. Set the start time in ms.
   *
   * @param startTimeMs The start time, in milliseconds.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setStartTimeMs(long startTimeMs) {
    this.startTimeMs = startTimeMs;
    return this;
  }

  /**
   * <em>Optional</em>, default is -1. Set the preferred bitrate for video streams.
   *
   * @param bitrate The stream bitrate.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setBitrate(int bitrate) {
    this.bitrate = bitrate;
    return this;
  }

  /**
   * Specify the playback rank. Required unless this is an offline request.
   *
   * @param rank The playback rank.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setPlaybackRank(int rank) {
    this.playbackRank = rank;
    return this;
  }

  /**
   * Specify the index of the segment. If unset, ad support is required for online requests.
   *
   * @param index The index of the segment.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setSegmentIndex(int index) {
    this.segmentIndex = index;
    return this;
  }

  /**
   * Specify the startup stage. Only sent for offline requests.
   *
   * @param startupStage The startup stage.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setStartupStage(int startupStage) {
    this.startupStage = startupStage;
    return this;
  }

  /**
   * Sets the startup mode to 2; the argument is not used. Only sent for offline requests.
   *
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setStartupMode(int startupMode) {
    this.startupMode = 2;
    return this;
  }

  /**
   * Specify the playback mode. Only sent for offline requests.
   *
   * @param playbackMode The playback mode.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setPlaybackMode(int playbackMode) {
    this.playbackMode = playbackMode;
    return this;
  }

  /**
   * Specify the Player Token. Required for offline requests without ad support.
   *
   * @param playerToken The Player Token.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setPlayerToken(String playerToken) {
    this.playerToken = playerToken;
    return this;
  }

  /**
   * Specify the prefetch count. Only sent for online requests.
   *
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setPrefetchCount(int prefetchCount) {
    this.prefetchCount = prefetchCount;
    return this;
  }

  /**
   * Set whether subtitles are enabled.
   *
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setSubtitlesEnabled(boolean subtitlesEnabled) {
    this.subtitlesEnabled = subtitlesEnabled;
    return this;
  }

  /**
   * Set whether high definition is requested.
   *
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setHighDef(boolean highDef) {
    this.highDef = highDef;
    return this;
  }

  /**
   * Set the network type as a playback option.
   *
   * @param networkType The current network type.
   * @return The modified {@link PlayerRequest}.
   */
  public PlayerRequest setNetworkType(int networkType) {
    this.networkType = networkType;
    return this;
  }

  @Override
  protected void validate() {
    // A video id is required in every mode. Only null is rejected here, so an empty id passes.
    Preconditions.checkNotNull(videoId);
    // Online requests need a non-empty ad tag and a playback rank other than -1.
    if (!offline) {
      Preconditions.checkNotEmpty(adTag);
      Preconditions.checkArgument(playbackRank != -1);
      if (segmentIndex == -1) {
        Preconditions.checkArgument(adSupported);
      }
    } else if (!adSupported) {
        Preconditions.checkNotEmpty(playerToken);
    }
  }

  @Override
  public String getPath() {
    return "player";
  }

  @Override
  public Map getParams() {
    // Params are built once and then cached. Later setter calls, including a new video id, do not
    // change them.
    if (this.params == null) {
      super.getParams();
      if (nonce == null) {
        // A 9-character random nonce is generated once per request, so repeated calls return the
        // same value.
        nonce = Util.randomString(9);
      }
      // Added after the base parameters, so these values replace any same-named base entry.
      this.params.put("id", videoId);
      this.params.put("t", nonce);
    }
    return this.params;
  }
}

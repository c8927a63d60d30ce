/*
 * Holds, unchanged, the same five values that WatchNextRequest's setters take: video id, request
 * id, format type, seek position and click tracking bytes.
 */
package com.google.android.apps.youtube.datalib.innertube.model;

/** What a watch-next request is made from: the video, the request, format, position and click. */
public final class WatchNextInfo {
  private final String videoId;
  private final String requestId;
  private final int formatType;
  private final String seekPosition;
  private final byte[] clickTrackingParams;

  public WatchNextInfo(String videoId, String requestId, int formatType, String seekPosition,
      byte[] clickTrackingParams) {
    this.videoId = videoId;
    this.requestId = requestId;
    this.formatType = formatType;
    this.seekPosition = seekPosition;
    // The byte array is stored as passed, not copied, so changes the caller makes to it show
    // through getClickTrackingParams.
    this.clickTrackingParams = clickTrackingParams;
  }

  public String getVideoId() {
    return videoId;
  }

  public String getRequestId() {
    return requestId;
  }

  public int getFormatType() {
    return formatType;
  }

  public String getSeekPosition() {
    return seekPosition;
  }

  public byte[] getClickTrackingParams() {
    return clickTrackingParams;
  }
}

/*
 * Builds the watch-next request message. Callers fill it through chained setters, then
 * buildMessage packs the values with the decorated client config into one RecordMixed that goes to
 * the "next" path. Only the video id is required, by validate. The request id, seek position and
 * click params are left out of the message when null, while formatType is always written, as 0 if
 * it was never set.
 */
package com.google.android.apps.youtube.datalib.innertube;

import android.util.Base64;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.messages.RecordMixed;
import com.google.protobuf.micro.MessageMicro;

/**
 * A request for what to watch next after a video: the video, where playback stands, and the
 * request and click that led to it.
 */
public final class WatchNextRequest extends InnerTubeRequest {
  private String videoId;
  private String requestId;
  private int formatType;
  private String seekPosition;
  private byte[] clickTrackingParams;

  WatchNextRequest(RequestContext context) {
    super(context);
    setBody(new byte[0]);
  }

  @Override
  public MessageMicro buildMessage() {
    prepare();
    RecordMixed message = new RecordMixed().setMixedFirst(buildConfigInfo())
        .setFirstString(videoId)
        .setInt(formatType);
    if (requestId != null) {
      message.setSecondString(requestId);
    }
    if (seekPosition != null) {
      message.setThirdString(seekPosition);
    }
    // Click params travel as text, in URL-safe Base64 with no line breaks and with padding kept,
    // so the bytes {0xFB, 0xFF} become "-_8=" rather than "+/8=".
    if (clickTrackingParams != null) {
      message.setFourthString(
          Base64.encodeToString(clickTrackingParams, Base64.URL_SAFE | Base64.NO_WRAP));
    }
    return message;
  }

  public WatchNextRequest setVideoId(String videoId) {
    this.videoId = videoId;
    return this;
  }

  public WatchNextRequest setRequestId(String requestId) {
    this.requestId = requestId;
    return this;
  }

  public WatchNextRequest setFormatType(int formatType) {
    this.formatType = formatType;
    return this;
  }

  public WatchNextRequest setSeekPosition(String seekPosition) {
    this.seekPosition = seekPosition;
    return this;
  }

  public WatchNextRequest setClickTrackingParams(byte[] clickTrackingParams) {
    this.clickTrackingParams = clickTrackingParams;
    return this;
  }

  @Override
  protected void validate() {
    // The video id is the one field the request cannot do without; the other fields may stay
    // unset.
    Preconditions.checkNotEmpty(videoId);
  }

  @Override
  public String getPath() {
    return "next";
  }
}

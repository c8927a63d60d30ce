package com.google.android.apps.youtube.datalib.innertube.model.media;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.protos.youtube.api.media.FormatStreamProto;

/** One stream format of a video: the server's description, the video and its duration. */
public final class FormatStream {
  private final FormatStreamProto proto;
  private final String videoId;
  private final long durationMillis;

  public FormatStream(FormatStreamProto proto, String videoId, long durationMillis) {
    this.proto = Preconditions.checkNotNull(proto);
    this.videoId = Preconditions.checkNotNull(videoId);
    this.durationMillis = durationMillis;
  }

  public String getVideoId() {
    return videoId;
  }

  public int getItag() {
    return proto.getItag();
  }

  public long getContentLength() {
    return proto.getContentLength();
  }

  public FormatStreamProto getFormatStreamProto() {
    return proto;
  }

  public int getHeight() {
    return proto.getHeight();
  }

  public String getMimeType() {
    return proto.getMimeType();
  }

  /** Where the stream is fetched from. */
  public android.net.Uri getUri() {
    return android.net.Uri.parse(proto.getUrl());
  }

  /**
   * A stream already saved on the device at uri; streamData is what was kept of the stream when
   * it was saved, its mime type (UTF-8), or null.
   */
  public static FormatStream forPreload(android.net.Uri uri, String videoId, byte[] streamData) {
    FormatStreamProto proto = new FormatStreamProto().setUrl(uri.toString());
    if (streamData != null) {
      proto.setMimeType(new String(streamData, java.nio.charset.StandardCharsets.UTF_8));
    }
    return new FormatStream(proto, videoId, 0);
  }
}

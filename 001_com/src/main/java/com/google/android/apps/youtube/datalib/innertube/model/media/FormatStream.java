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
}

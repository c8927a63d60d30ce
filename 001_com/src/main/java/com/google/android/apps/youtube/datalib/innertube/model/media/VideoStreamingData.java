package com.google.android.apps.youtube.datalib.innertube.model.media;

import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.google.messages.EventList;

import java.util.Arrays;
import java.util.List;

/**
 * The streams of a player answer: how long they stay valid (field 1, in seconds from the request),
 * the HLS manifest of a live video (field 5), and the streams saved on the device, put first.
 */
public final class VideoStreamingData {
  private final EventList proto;
  private final long requestTimeMillis;
  private final FormatStream[] offlineStreams;

  public VideoStreamingData(EventList proto, long requestTimeMillis,
      FormatStream[] offlineStreams) {
    this.proto = proto;
    this.requestTimeMillis = requestTimeMillis;
    this.offlineStreams = offlineStreams;
  }

  /** When the streams expire, on the clock of SystemClock.elapsedRealtime(). */
  public long getExpirationInElapsedTimeMillis() {
    long validMillis = proto == null ? 0 : proto.getTimestamp() * 1000;
    return SystemClock.elapsedRealtime() + validMillis
        - Math.max(0, System.currentTimeMillis() - requestTimeMillis);
  }

  /** The live stream, or null. */
  public HlsStream getHlsStream() {
    String source = proto == null ? null : proto.getSource();
    return TextUtils.isEmpty(source) ? null : new HlsStream(Uri.parse(source));
  }

  public List<FormatStream> getOfflineStreams() {
    return Arrays.asList(offlineStreams);
  }

  /** A live stream, played from its manifest. */
  public static final class HlsStream {
    private final Uri uri;

    HlsStream(Uri uri) {
      this.uri = uri;
    }

    public Uri getUri() {
      return uri;
    }
  }
}

/*
 * Holds one format stream being downloaded in final fields, together with whether it is the
 * primary stream and how many bytes have been read so far. Progress is judged against the stream's
 * own content length. withStream swaps in a different stream but keeps the flag and the byte
 * count.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.model.media.FormatStream;

public final class DownloadableStream {
  private final long bytesRead;
  private final boolean primary;
  private final FormatStream stream;

  public DownloadableStream(FormatStream stream, boolean primary) {
    // New downloads start with zero bytes read.
    this(stream, primary, 0L);
  }

  public DownloadableStream(FormatStream stream, boolean primary, long bytesRead) {
    this.stream = Preconditions.checkNotNull(stream);
    this.primary = primary;
    this.bytesRead = bytesRead;
  }

  public final FormatStream getStream() {
    return this.stream;
  }

  public final String getVideoId() {
    return this.stream.getVideoId();
  }

  public final int getItag() {
    return this.stream.getItag();
  }

  public final boolean isPrimary() {
    return this.primary;
  }

  public final long getBytesRead() {
    return this.bytesRead;
  }

  public final long getContentLength() {
    return this.stream.getContentLength();
  }

  /**
   * Only exact equality counts, so 999 of 1000 bytes is not complete, and neither is 1001.
   */
  public final boolean isComplete() {
    return this.bytesRead == this.stream.getContentLength();
  }

  public final DownloadableStream withStream(FormatStream stream) {
    return new DownloadableStream(stream, this.primary, this.bytesRead);
  }
}

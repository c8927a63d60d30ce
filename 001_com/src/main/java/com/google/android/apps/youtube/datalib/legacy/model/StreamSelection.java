/*
 * Records the streams picked for a video, either as a single FormatStream or as up to one primary
 * and one fallback DownloadableStream. The two-stream form exposes each format stream only once it
 * is fully read, and sums bytes and lengths over whichever streams are present, using a list built
 * lazily on first use.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.model.media.FormatStream;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public final class StreamSelection {
  private DownloadableStream fallbackStream;
  private DownloadableStream primaryStream;
  private List streams;
  /** The stream chosen to play, when the selection is of one stream. */
  public final FormatStream stream;

  public StreamSelection(List streams) {
    this.stream = null;
    List someStreams = Preconditions.checkNotNull(streams);
    Iterator iterator = someStreams.iterator();
    while (iterator.hasNext()) {
      // If several streams share a primary flag, the last one in list order wins and the earlier
      // ones are dropped.
      DownloadableStream stream = (DownloadableStream) iterator.next();
      if (stream.isPrimary()) {
        this.primaryStream = stream;
      } else {
        this.fallbackStream = stream;
      }
    }
  }

  public StreamSelection(FormatStream stream) {
    // Leaves both downloadable streams null, so isEmpty is true and both totals are 0.
    this.stream = Preconditions.checkNotNull(stream);
  }

  public StreamSelection(DownloadableStream fallbackStream, DownloadableStream primaryStream) {
    this.stream = null;
    this.fallbackStream = fallbackStream;
    this.primaryStream = primaryStream;
  }

  public final DownloadableStream getFallbackStream() {
    return this.fallbackStream;
  }

  public final DownloadableStream getPrimaryStream() {
    return this.primaryStream;
  }

  public final FormatStream getFallbackFormatStream() {
    // Returns null both when there is no fallback and when it is still downloading.
    return (this.fallbackStream == null || !this.fallbackStream.isComplete()) ? null
        : this.fallbackStream.getStream();
  }

  public final FormatStream getPrimaryFormatStream() {
    return (this.primaryStream == null || !this.primaryStream.isComplete()) ? null
        : this.primaryStream.getStream();
  }

  private List getStreams() {
    // Built once and cached. The two stream fields are set only in constructors, so the cached
    // list stays accurate.
    if (this.streams == null) {
      LinkedList streams = new LinkedList();
      if (this.fallbackStream != null) {
        streams.add(this.fallbackStream);
      }
      if (this.primaryStream != null) {
        streams.add(this.primaryStream);
      }
      this.streams = streams;
    }
    return this.streams;
  }

  public final boolean isEmpty() {
    return getStreams().isEmpty();
  }

  public final long getTotalBytesRead() {
    long total = 0L;
    // Example: a fallback at 300 of 1000 bytes and a primary at 500 of 2000 give 800 here and 3000
    // from getTotalContentLength.
    for (DownloadableStream stream : (List<DownloadableStream>) getStreams()) {
      total += stream.getBytesRead();
    }
    return total;
  }

  public final long getTotalContentLength() {
    long total = 0L;
    for (DownloadableStream stream : (List<DownloadableStream>) getStreams()) {
      total += stream.getContentLength();
    }
    return total;
  }
}

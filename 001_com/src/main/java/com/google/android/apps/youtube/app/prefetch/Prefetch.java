/*
 * Value type for one video to prefetch: the destination file path, the stream URI, the size in
 * bytes, the source list it came from and its position in that list. It is built either fresh with
 * create or from a stored Transfer with fromTransfer, which reads size, source and index from the
 * transfer's extras. Equality depends only on path and size.
 */
package com.google.android.apps.youtube.app.prefetch;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;

import java.io.File;

/**
 * Represents a video that can be prefetched.
 */
public final class Prefetch {

  /** Different sources of videos to prefetch. */
  public enum Source {
    WATCH_LATER, SUBSCRIPTION
  }

  public final String filePath;
  public final String uri;
  public final long sizeInBytes;
  public final Source source;
  public final int index;

  /**
   * Path, URI and source must be non-null and the size must be positive, or construction fails.
   */
  private Prefetch(String filePath, String uri, long sizeInBytes, Source source, int index) {
    this.filePath = Preconditions.checkNotNull(filePath);
    this.uri = Preconditions.checkNotNull(uri);
    this.source = Preconditions.checkNotNull(source);
    this.index = index;
    Preconditions.checkArgument(sizeInBytes > 0, "sizeInBytes can't be <= 0");
    this.sizeInBytes = sizeInBytes;
  }

  /** Create a Prefetch from a cached Transfer in the snapshot. */
  public static Prefetch fromTransfer(Transfer transfer) {
    // A transfer with no "size" extra yields 0, which fails the size check; Source.valueOf throws
    // if the stored name is not a Source constant.
    return new Prefetch(transfer.filePath, transfer.networkUri,
        transfer.extras.getLong("size", 0L),
        Source.valueOf(transfer.extras.getString("source")),
        transfer.extras.getInt("index"));
  }

  public static Prefetch create(String destination, String uri, long sizeInBytes, Source source,
      int index) {
    return new Prefetch(destination, uri, sizeInBytes, source, index);
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof Prefetch) {
      Prefetch p = (Prefetch) o;
      // Source and index are ignored, so two prefetches of the same file with the same size count
      // as duplicates in sets.
      return filePath.equals(p.filePath) && sizeInBytes == p.sizeInBytes;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = 17;
    result = 31 * result + filePath.hashCode();
    // Folds the 64-bit size into an int, matching the fields used by equals.
    result = 31 * result + (int) (sizeInBytes ^ (sizeInBytes >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "[Prefetch: " + filePath + ", " + sizeInBytes + ", " + source + "]";
  }

  public static boolean isStale(String filePath) {
    File cacheFile = new File(filePath);
    // A missing file is reported as not stale, so a transfer whose file was never written is kept.
    if (!cacheFile.exists()) {
      return false;
    }
    long ageInMillis = System.currentTimeMillis() - cacheFile.lastModified();
    return ageInMillis > 2592000000L; // 30 days
  }
}

/*
 * Holds a snapshot of one video's offline state in final fields: identity, title, saved file URI
 * and size, an optional cached stream and stream details, the offline and transfer statuses, and
 * byte counts. The predicates combine the offline status with the transfer status, the cached
 * stream's validity and the stream details' readiness. getStatusMessage walks the same checks in
 * priority order to pick a user-facing text. Only the video id and title are required.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import android.content.Context;
import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.innertube.model.StreamDetails;
import com.google.android.apps.youtube.datalib.model.transfer.Transfer;
import com.google.android.youtube.R;

public final class OfflineMedia {
  private final long bytesTransferred;
  private final CachedStreamInfo cachedStream;
  private final boolean partial;
  private final boolean saved;
  private final long size;
  private final OfflineMediaStatus status;
  private final StreamDetails streamDetails;
  private final long totalBytes;
  private final Transfer.Status transferStatus;
  private final String title;
  private final Uri uri;
  private final String videoId;

  public OfflineMedia(String videoId, String title, Uri uri, boolean saved, long size,
      CachedStreamInfo cachedStream, StreamDetails streamDetails, OfflineMediaStatus status,
      Transfer.Status transferStatus, long bytesTransferred, long totalBytes, boolean partial) {
    this.videoId = (String) Preconditions.checkNotNull((Object) videoId);
    this.title = (String) Preconditions.checkNotNull((Object) title);
    this.uri = uri;
    this.saved = saved;
    this.size = size;
    this.cachedStream = cachedStream;
    this.streamDetails = streamDetails;
    this.status = status;
    this.transferStatus = transferStatus;
    this.bytesTransferred = bytesTransferred;
    this.totalBytes = totalBytes;
    this.partial = partial;
  }

  public final String getVideoId() {
    return this.videoId;
  }

  public final String getTitle() {
    return this.title;
  }

  public final Uri getUri() {
    return this.uri;
  }

  public final boolean isSaved() {
    return this.saved;
  }

  public final long getSize() {
    return this.size;
  }

  public final CachedStreamInfo getCachedStream() {
    return this.cachedStream;
  }

  public final StreamDetails getStreamDetails() {
    return this.streamDetails;
  }

  public final OfflineMediaStatus getStatus() {
    return this.status;
  }

  public final long getBytesTransferred() {
    return this.bytesTransferred;
  }

  public final long getTotalBytes() {
    return this.totalBytes;
  }

  /**
   * The transfer status matters only while the offline status is ACTIVE, which is why isPending
   * and isRunning both test this first.
   */
  private boolean isActive() {
    return this.status == OfflineMediaStatus.ACTIVE;
  }

  public final boolean isPending() {
    return isActive() && this.transferStatus == Transfer.Status.PENDING;
  }

  public final boolean isRunning() {
    return isActive() && this.transferStatus == Transfer.Status.RUNNING;
  }

  public final boolean isComplete() {
    return this.status == OfflineMediaStatus.COMPLETE;
  }

  /**
   * Integer percentage rounded down, with zero total bytes giving 0 rather than dividing by zero;
   * for example, 250 of 1000 bytes gives 25.
   */
  public final int getProgressPercent() {
    return this.totalBytes > 0 ? (int) ((this.bytesTransferred * 100) / this.totalBytes) : 0;
  }

  /**
   * Null and empty stream details both count as absent, so callers can test readiness without
   * their own null check.
   */
  public final boolean hasStreamDetails() {
    return (this.streamDetails == null || this.streamDetails.isEmpty()) ? false : true;
  }

  public final boolean isStreamReady() {
    return hasStreamDetails() && this.streamDetails.isReady();
  }

  /**
   * A null cached stream and one that reports itself invalid are treated alike.
   */
  public final boolean hasCachedStream() {
    return (this.cachedStream == null || this.cachedStream.isInvalid()) ? false : true;
  }

  public final boolean hasDiskWriteError() {
    return this.status == OfflineMediaStatus.DISK_WRITE_ERROR;
  }

  /**
   * Never true while ACTIVE; otherwise true as soon as any one of the listed conditions holds.
   */
  public final boolean needsAttention() {
    return !isActive() && (hasCachedStream() || isStreamReady() || !isComplete()
        || !this.partial);
  }

  /**
   * The checks run in a fixed priority: stream details, then cached stream, then disk write error,
   * then network read error, and finally the partial flag.
   */
  public final String getStatusMessage(Context context) {
    String message = null;
    if (isStreamReady()) {
      // Text from the stream details wins; the generic ready string is used only when that message
      // is null.
      message = this.streamDetails.getMessage();
      if (message != null) {
        return message;
      }
      return context.getString(R.string.offline_status_stream_ready);
    } else if (hasCachedStream()) {
      // Expiry is reported before playability. A playable cached stream yields null, and an
      // unplayable one returns the stream info's own reason text.
      if (this.cachedStream.isExpired()) {
        return context.getString(R.string.offline_status_expired);
      }
      if (this.cachedStream.getStreamInfo().isPlayable()) {
        return message;
      }
      return this.cachedStream.getStreamInfo().getReason();
    } else if (hasDiskWriteError()) {
      return context.getString(R.string.offline_status_disk_write_error);
    } else {
      boolean networkError;
      if (this.status == OfflineMediaStatus.NETWORK_READ_ERROR) {
        networkError = true;
      } else {
        networkError = false;
      }
      if (networkError) {
        return context.getString(R.string.offline_status_network_read_error);
      }
      // With no error recorded, the partial flag picks between the partial and not-partial
      // strings.
      if (!this.partial) {
        return context.getString(R.string.offline_status_not_partial);
      }
      return context.getString(R.string.offline_status_partial);
    }
  }

  /**
   * Rejected if already active, holding a valid cached stream, marked CANNOT_OFFLINE, or complete;
   * every other status qualifies.
   */
  public final boolean canBeMadeOffline() {
    return (isActive() || hasCachedStream() || this.status == OfflineMediaStatus.CANNOT_OFFLINE
        || isComplete()) ? false : true;
  }

  public final boolean isCompleteWithoutCache() {
    return isComplete() && !hasCachedStream();
  }

  /**
   * Unlike hasCachedStream, this ignores validity and expiry and checks only that a URL is
   * present.
   */
  public final boolean hasStreamUrl() {
    return (this.cachedStream == null || this.cachedStream.getStreamUrl() == null) ? false : true;
  }
}

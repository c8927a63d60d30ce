package com.facebook.timeline.cache.ram;

import com.facebook.fbservice.service.OperationType;
import com.google.common.base.Objects;

/**
 * The key of a RAM cache bucket: an operation type and the profile whose results it holds (0 for
 * none).
 */
public class TimelineRamCacheBucketKey {
  private final OperationType operationType;
  private final long viewerId;

  public TimelineRamCacheBucketKey(OperationType operationType, long viewerId) {
    this.operationType = operationType;
    this.viewerId = viewerId;
  }

  public boolean hasViewerId() {
    return viewerId != 0;
  }

  public long getViewerId() {
    return viewerId;
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof TimelineRamCacheBucketKey)) {
      return false;
    }
    TimelineRamCacheBucketKey other = (TimelineRamCacheBucketKey) o;
    return operationType.equals(other.operationType) && viewerId == other.viewerId;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(operationType, viewerId);
  }
}

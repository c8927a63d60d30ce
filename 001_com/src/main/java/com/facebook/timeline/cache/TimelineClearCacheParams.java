/*
 * Carries an operation type and a viewer id through a parcel to the database cache filter. That
 * filter deletes every row whose key begins with the operation's name, a colon, the id and a
 * colon.
 */
package com.facebook.timeline.cache;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.fbservice.service.OperationType;

/**
 * Which cached results to drop: those of one operation for one profile.
 */
public class TimelineClearCacheParams implements Parcelable {
  public static final Parcelable.Creator<TimelineClearCacheParams> CREATOR =
      new Parcelable.Creator<TimelineClearCacheParams>() {
        @Override
        public TimelineClearCacheParams createFromParcel(Parcel in) {
          // Reads the string and then the long, the order writeToParcel writes them, and rebuilds
          // the OperationType from its name.
          return new TimelineClearCacheParams(new OperationType(in.readString()), in.readLong());
        }

        @Override
        public TimelineClearCacheParams[] newArray(int size) {
          return new TimelineClearCacheParams[size];
        }
      };

  private final OperationType operationType;
  private final long viewerId;

  public TimelineClearCacheParams(OperationType operationType, long viewerId) {
    this.operationType = operationType;
    this.viewerId = viewerId;
  }

  public OperationType getOperationType() {
    return operationType;
  }

  public long getViewerId() {
    return viewerId;
  }

  @Override
  public int describeContents() {
    // Zero because no file descriptors are written.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(operationType.getName());
    dest.writeLong(viewerId);
  }
}

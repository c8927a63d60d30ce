/*
 * Carries the five values a heartbeat client needs to resume as a Parcelable: its token, interval,
 * retry limit, video id and the clock time the next heartbeat is due. writeToParcel writes them in
 * one fixed order and the Parcel constructor reads them back in that same order, so the two must
 * change together.
 */
package com.google.android.apps.youtube.core.client;

import android.os.Parcel;
import android.os.Parcelable;

/** A heartbeat client's settings and next due time, kept across a restart of its owner. */
public final class HeartbeatClient$HeartbeatClientState implements Parcelable {
  public static final Parcelable.Creator<HeartbeatClient$HeartbeatClientState> CREATOR =
      new HeartbeatClientStateCreator();

  final String heartbeatToken;
  final long intervalMsec;
  final long maxRetries;
  final String videoId;
  final long nextHeartbeatTimestamp;

  HeartbeatClient$HeartbeatClientState(String heartbeatToken, long intervalMsec, long maxRetries,
      String videoId, long nextHeartbeatTimestamp) {
    this.heartbeatToken = heartbeatToken;
    this.intervalMsec = intervalMsec;
    this.maxRetries = maxRetries;
    this.videoId = videoId;
    this.nextHeartbeatTimestamp = nextHeartbeatTimestamp;
  }

  /**
   * Reads string, long, long, string, long, which must match the write order in writeToParcel
   * exactly, since a Parcel carries no field names and a mismatch would shift every later value.
   */
  HeartbeatClient$HeartbeatClientState(Parcel in) {
    this(in.readString(), in.readLong(), in.readLong(), in.readString(), in.readLong());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(heartbeatToken);
    out.writeLong(intervalMsec);
    out.writeLong(maxRetries);
    out.writeString(videoId);
    out.writeLong(nextHeartbeatTimestamp);
  }
}

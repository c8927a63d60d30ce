/*
 * Names the friend to ping and how long the sharing lasts, in seconds. The values are parcelled in
 * a fixed order.
 */
package com.facebook.friendsnearby.server;

import android.os.Parcel;
import android.os.Parcelable;

/** The friend the viewer's location is sent to, for how many seconds. */
public class LocationPingParams implements Parcelable {
  public static final Parcelable.Creator<LocationPingParams> CREATOR = new Parcelable.Creator<LocationPingParams>() {
    @Override
    public LocationPingParams createFromParcel(Parcel source) {
      // Arguments are evaluated left to right, so the string is read before the long. This matches
      // the write order.
      return new LocationPingParams(source.readString(), source.readLong());
    }

    @Override
    public LocationPingParams[] newArray(int size) {
      return new LocationPingParams[size];
    }
  };

  public final String userId;
  /**
   * The dialog always passes 3600, which is one hour.
   */
  public final long durationSeconds;

  public LocationPingParams(String userId, long durationSeconds) {
    this.userId = userId;
    this.durationSeconds = durationSeconds;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(userId);
    dest.writeLong(durationSeconds);
  }
}

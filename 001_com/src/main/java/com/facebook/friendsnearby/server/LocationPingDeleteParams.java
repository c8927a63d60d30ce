/*
 * Names the friend for the location-ping delete. The id is parcelled as a single string and later
 * appended as-is to the me/location_pings/ path.
 */
package com.facebook.friendsnearby.server;

import android.os.Parcel;
import android.os.Parcelable;

/** The friend whose location ping from the viewer is taken back. */
public class LocationPingDeleteParams implements Parcelable {
  public static final Parcelable.Creator<LocationPingDeleteParams> CREATOR = new Parcelable.Creator<LocationPingDeleteParams>() {
    @Override
    public LocationPingDeleteParams createFromParcel(Parcel source) {
      // This is a single read that matches the single write in writeToParcel.
      return new LocationPingDeleteParams(source.readString());
    }

    @Override
    public LocationPingDeleteParams[] newArray(int size) {
      return new LocationPingDeleteParams[size];
    }
  };

  public final String userId;

  public LocationPingDeleteParams(String userId) {
    this.userId = userId;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(userId);
  }
}

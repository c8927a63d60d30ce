/*
 * Carries a latitude and longitude in degrees through a Parcel to the fetch operation. The
 * fragment fills it from the cached location, and the fetch method reads both fields into the
 * query.
 */
package com.facebook.friendsnearby.server;

import android.os.Parcel;
import android.os.Parcelable;

/** Where the viewer is: friends sharing their location are found around it. */
public class FetchFriendsNearbyParams implements Parcelable {
  public static final Parcelable.Creator<FetchFriendsNearbyParams> CREATOR =
      new Parcelable.Creator<FetchFriendsNearbyParams>() {
    @Override
    public FetchFriendsNearbyParams createFromParcel(Parcel source) {
      // Java evaluates the arguments left to right, so the first double read becomes the latitude.
      // This matches the order in writeToParcel.
      return new FetchFriendsNearbyParams(source.readDouble(), source.readDouble());
    }

    @Override
    public FetchFriendsNearbyParams[] newArray(int size) {
      return new FetchFriendsNearbyParams[size];
    }
  };

  public final double latitude;
  public final double longitude;

  public FetchFriendsNearbyParams(double latitude, double longitude) {
    this.latitude = latitude;
    this.longitude = longitude;
  }

  @Override
  public int describeContents() {
    // The object holds no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeDouble(latitude);
    dest.writeDouble(longitude);
  }
}

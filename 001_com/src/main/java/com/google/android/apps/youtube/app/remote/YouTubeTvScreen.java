package com.google.android.apps.youtube.app.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.ytremote.model.CloudScreen;

/**
 * A TV screen the phone can play on: its lounge id and the name the user gave it. A screen found
 * through a device on the network (a media route) has a device and cannot be removed from the
 * paired list.
 */
public final class YouTubeTvScreen implements RemoteScreen, Parcelable {
  private final String screenId;
  private final String name;
  private final boolean device;

  public YouTubeTvScreen(String screenId, String name, boolean device) {
    this.screenId = Preconditions.checkNotNull(screenId);
    this.name = name;
    this.device = device;
  }

  /** A screen the TV-remote library found in the cloud (it has no device on the network). */
  public YouTubeTvScreen(CloudScreen cloudScreen) {
    this(cloudScreen.getScreenId(), cloudScreen.getName(), false);
  }

  public String getScreenId() {
    return screenId;
  }

  @Override public String getScreenName() {
    return name;
  }

  public boolean hasDevice() {
    return device;
  }

  /** A paired TV plays on while the phone is locked, so its controls stay on the lock screen. */
  @Override public boolean mustShowLockScreenControls() {
    return true;
  }

  @Override public boolean equals(Object o) {
    return o instanceof YouTubeTvScreen && screenId.equals(((YouTubeTvScreen) o).screenId);
  }

  @Override public int hashCode() {
    return screenId.hashCode();
  }

  @Override public String toString() {
    return name + " (" + screenId + ")";
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public void writeToParcel(Parcel out, int flags) {
    out.writeString(screenId);
    out.writeString(name);
    out.writeInt(device ? 1 : 0);
  }

  public static final Parcelable.Creator<YouTubeTvScreen> CREATOR =
      new Parcelable.Creator<YouTubeTvScreen>() {
        @Override public YouTubeTvScreen createFromParcel(Parcel in) {
          return new YouTubeTvScreen(in.readString(), in.readString(), in.readInt() != 0);
        }

        @Override public YouTubeTvScreen[] newArray(int size) {
          return new YouTubeTvScreen[size];
        }
      };
}

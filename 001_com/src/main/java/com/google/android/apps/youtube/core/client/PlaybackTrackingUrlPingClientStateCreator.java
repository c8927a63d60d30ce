/*
 * Parcelable creator for PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState:
 * createFromParcel rebuilds one state through its Parcel constructor, and newArray returns a typed
 * array of the requested size whose slots start out null.
 */
package com.google.android.apps.youtube.core.client;

import android.os.Parcel;
import android.os.Parcelable;

final class PlaybackTrackingUrlPingClientStateCreator implements Parcelable.Creator<PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState> {
    @Override
    public final PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState createFromParcel(Parcel parcel) {
      return new PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState(parcel);
    }

    @Override
    public final PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState[] newArray(int size) {
      return new PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState[size];
    }
  }

/*
 * Parcelable creator for HeartbeatClient$HeartbeatClientState: createFromParcel rebuilds one state
 * through its Parcel constructor, and newArray returns a typed array whose slots start out null.
 */
package com.google.android.apps.youtube.core.client;

import android.os.Parcel;
import android.os.Parcelable;

final class HeartbeatClientStateCreator implements Parcelable.Creator<HeartbeatClient$HeartbeatClientState> {
    @Override
    public final HeartbeatClient$HeartbeatClientState createFromParcel(Parcel parcel) {
      return new HeartbeatClient$HeartbeatClientState(parcel);
    }

    @Override
    public final HeartbeatClient$HeartbeatClientState[] newArray(int size) {
      return new HeartbeatClient$HeartbeatClientState[size];
    }
  }

/*
 * Parcelable creator for QoeStatsClient$QoeStatsClientState: createFromParcel rebuilds one state
 * through its Parcel constructor, and newArray returns a typed array whose slots start out null.
 */
package com.google.android.apps.youtube.core.client;

import android.os.Parcel;
import android.os.Parcelable;

final class QoeStatsClientStateCreator implements Parcelable.Creator<QoeStatsClient$QoeStatsClientState> {
    @Override
    public final QoeStatsClient$QoeStatsClientState createFromParcel(Parcel parcel) {
      return new QoeStatsClient$QoeStatsClientState(parcel);
    }

    @Override
    public final QoeStatsClient$QoeStatsClientState[] newArray(int size) {
      return new QoeStatsClient$QoeStatsClientState[size];
    }
  }

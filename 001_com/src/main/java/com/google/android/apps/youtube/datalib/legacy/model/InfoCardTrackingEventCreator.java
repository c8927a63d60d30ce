/*
 * Recreates an InfoCardTrackingEvent from a Parcel by reading an int type and then a Uri, in that
 * order, which has to match the order in which the event was written.
 */
package com.google.android.apps.youtube.datalib.legacy.model;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

final class InfoCardTrackingEventCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel in) {
    return new InfoCard.InfoCardTrackingEvent(in.readInt(),
        (Uri) in.readParcelable(Uri.class.getClassLoader()));
  }

  @Override
  public final Object[] newArray(int size) {
    return new InfoCard.InfoCardTrackingEvent[size];
  }
}

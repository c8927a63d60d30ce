/*
 * Parcelable creator that rebuilds a DefaultSliderSavedState from a parcel and allocates typed
 * arrays whose slots start null.
 */
package com.google.android.apps.youtube.app.ui;

import android.os.Parcel;
import android.os.Parcelable;

final class SliderSavedStateCreator implements Parcelable.Creator {
  public final Object createFromParcel(Parcel in) {
    return new DefaultSliderSavedState(in);
  }

  public final Object[] newArray(int size) {
    return new DefaultSliderSavedState[size];
  }
}

/*
 * Saves whether a slider was open along with the rest of the view's state: the flag is written
 * after the superclass's state and read back in that same order.
 */
package com.google.android.apps.youtube.app.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** The saved state of a slider: whether it was open. */
public class DefaultSliderSavedState extends View.BaseSavedState {
  public static final Parcelable.Creator CREATOR = new SliderSavedStateCreator();

  boolean open;

  public DefaultSliderSavedState(Parcelable superState) {
    super(superState);
  }

  DefaultSliderSavedState(Parcel in) {
    super(in);
    open = in.readInt() != 0;
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(open ? 1 : 0);
  }
}

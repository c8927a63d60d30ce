/*
 * Saves and restores a pager's current page and its adapter's state across the platform's
 * save-instance cycle, on top of the base view state.
 */
package com.facebook.reflex.view;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** A pager's saved state: its current page and its adapter's state. */
public class PagerSavedState extends View.BaseSavedState {
  /**
   * The platform rebuilds the state through CREATOR; the plain form passes no loader, so the
   * class's own loader is used for the adapter state.
   */
  public static final Parcelable.ClassLoaderCreator<PagerSavedState> CREATOR =
      new Parcelable.ClassLoaderCreator<PagerSavedState>() {
        @Override
        public PagerSavedState createFromParcel(Parcel in, ClassLoader loader) {
          return new PagerSavedState(in, loader);
        }

        @Override
        public PagerSavedState createFromParcel(Parcel in) {
          return new PagerSavedState(in, null);
        }

        @Override
        public PagerSavedState[] newArray(int size) {
          return new PagerSavedState[size];
        }
      };

  int position;
  Parcelable adapterState;
  ClassLoader loader;

  public PagerSavedState(Parcelable superState) {
    super(superState);
  }

  /**
   * Reads in the order writeToParcel writes: base state, then the position as an int, then the
   * adapter state; changing one order without the other breaks restoring.
   */
  PagerSavedState(Parcel in, ClassLoader loader) {
    super(in);
    this.loader = loader == null ? getClass().getClassLoader() : loader;
    position = in.readInt();
    adapterState = in.readParcelable(this.loader);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    super.writeToParcel(out, flags);
    out.writeInt(position);
    out.writeParcelable(adapterState, flags);
  }
}

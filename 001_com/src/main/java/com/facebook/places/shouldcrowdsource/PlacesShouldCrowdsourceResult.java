/*
 * Carries its single flag across Parcels as an int, 1 for true and 0 for false.
 */
package com.facebook.places.shouldcrowdsource;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The server's answer for one place: whether the user should be asked to add to its details.
 */
public class PlacesShouldCrowdsourceResult implements Parcelable {
  /**
   * Parcelable uses this to rebuild the result from a Parcel; newArray supplies typed arrays of
   * the given size.
   */
  public static final Parcelable.Creator<PlacesShouldCrowdsourceResult> CREATOR =
      new Parcelable.Creator<PlacesShouldCrowdsourceResult>() {
        @Override
        public PlacesShouldCrowdsourceResult createFromParcel(Parcel parcel) {
          // Any nonzero int reads back as true, which matches writeToParcel's 1 for true.
          return new PlacesShouldCrowdsourceResult(parcel.readInt() != 0);
        }

        @Override
        public PlacesShouldCrowdsourceResult[] newArray(int size) {
          return new PlacesShouldCrowdsourceResult[size];
        }
      };

  /**
   * Set only in the constructor and never changed afterwards.
   */
  private final boolean shouldCrowdsource;

  public PlacesShouldCrowdsourceResult(boolean shouldCrowdsource) {
    this.shouldCrowdsource = shouldCrowdsource;
  }

  public boolean shouldCrowdsource() {
    return shouldCrowdsource;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(shouldCrowdsource ? 1 : 0);
  }
}

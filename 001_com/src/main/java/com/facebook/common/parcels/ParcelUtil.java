package com.facebook.common.parcels;

import android.os.Parcel;

/**
 * Parcel helpers for values Parcel has no method of its own for.
 */
public class ParcelUtil {
  private ParcelUtil() {
  }

  /** Writes a boolean as one int, 1 for true. */
  public static void writeBoolean(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() == 1;
  }
}

/*
 * Writes a boolean as the int 1 or 0. Reads and writes must pair in the same order in the parcel.
 */
package com.facebook.common.parcels;

import android.os.Parcel;

/**
 * Parcel helpers: a boolean travels as an int, 1 for true.
 */
public final class ParcelUtil {
  private ParcelUtil() {}

  public static boolean readBool(Parcel parcel) {
    // Only 1 counts as true: a stored 2 or -1 reads as false.
    return parcel.readInt() == 1;
  }

  public static void writeBool(Parcel parcel, boolean value) {
    parcel.writeInt(value ? 1 : 0);
  }

  public static boolean readBoolean(Parcel parcel) {
    return readBool(parcel);
  }

  public static void writeBoolean(Parcel parcel, boolean value) {
    writeBool(parcel, value);
  }
}

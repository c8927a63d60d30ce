/*
 * Parcels an OwnerId as five strings at fields 1 to 5 plus an int at field 1000. a() writes the
 * strings from b() through f() in field order. createFromParcel reads each string by field number
 * into value1 to value5, checks it stopped exactly at the end offset and builds the OwnerId.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.w;

public final class g implements Parcelable.Creator {

  static void a(OwnerId ownerId, Parcel parcel) {
    int start = w.b(parcel);
    // Getters sit one letter off from field numbers: b() is field 1 and f() is field 5, so
    // reordering either side alone breaks the round trip.
    w.a(parcel, 1, ownerId.b(), false);
    w.a(parcel, 1000, ownerId.a());
    w.a(parcel, 2, ownerId.c(), false);
    w.a(parcel, 3, ownerId.d(), false);
    w.a(parcel, 4, ownerId.e(), false);
    w.a(parcel, 5, ownerId.f(), false);
    w.y(parcel, start);
  }

  public final Object createFromParcel(Parcel parcel) {
    int end = w.a(parcel);
    int versionCode = 0;
    String value1 = null;
    String value2 = null;
    String value3 = null;
    String value4 = null;
    String value5 = null;
    // Fields can arrive in any order, and a field number seen twice keeps the last value read.
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xFFFF & header) {
        default:
          w.b(parcel, header);
          break;
        case 1:
          value1 = w.n(parcel, header);
          break;
        case 1000:
          versionCode = w.g(parcel, header);
          break;
        case 2:
          value2 = w.n(parcel, header);
          break;
        case 3:
          value3 = w.n(parcel, header);
          break;
        case 4:
          value4 = w.n(parcel, header);
          break;
        case 5:
          value5 = w.n(parcel, header);
          break;
      }
    }
    // Overrunning end makes f be thrown, so no OwnerId is built from a bad read.
    if (parcel.dataPosition() != end) {
      throw new android.support.v4.app.f("Overread allowed size end=" + end, parcel);
    }
    // Any string field missing from the parcel reaches the constructor as null.
    OwnerId ownerId = new OwnerId(versionCode, value1, value2, value3, value4, value5);
    return ownerId;
  }

  public final Object[] newArray(int size) {
    return new OwnerId[size];
  }
}

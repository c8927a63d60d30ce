/*
 * Writes a DeviceId as a string at field 1 and an int at field 1000, and reads them back in any
 * order, since the reader goes by each header's field number, not by position.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.w;

public final class d implements Parcelable.Creator {

  static void a(DeviceId deviceId, Parcel parcel) {
    int start = w.b(parcel);
    w.a(parcel, 1, deviceId.b(), false);
    w.a(parcel, 1000, deviceId.a());
    w.y(parcel, start);
  }

  public final Object createFromParcel(Parcel parcel) {
    int end = w.a(parcel);
    String id = null;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // For example, a header of 0x000303E8 masks to 0x03E8, which is 1000, and sets versionCode.
      switch (0xFFFF & header) {
        default:
          w.b(parcel, header);
          break;
        case 1:
          id = w.n(parcel, header);
          break;
        case 1000:
          versionCode = w.g(parcel, header);
          break;
      }
    }
    // Once the loop ends, the position is at least end, so inequality here means a field read
    // overran it.
    if (parcel.dataPosition() != end) {
      throw new android.support.v4.app.f("Overread allowed size end=" + end, parcel);
    }
    // With field 1 absent, id reaches the constructor as null.
    DeviceId deviceId = new DeviceId(versionCode, id);
    return deviceId;
  }

  public final Object[] newArray(int size) {
    return new DeviceId[size];
  }
}

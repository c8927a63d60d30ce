/*
 * Nests an OwnerId at field 1 and a DeviceId at field 2 inside a NearbyEntity parcel, with the
 * version at field 1000. a() passes the caller's flags down to both nested writes.
 * createFromParcel reads each nested field through that type's CREATOR and builds the entity once
 * the end offset is reached.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.w;

public final class e implements Parcelable.Creator {

  static void a(NearbyEntity entity, Parcel parcel, int flags) {
    int start = w.b(parcel);
    w.a(parcel, 1, entity.b(), flags, false);
    w.a(parcel, 1000, entity.a());
    w.a(parcel, 2, entity.c(), flags, false);
    w.y(parcel, start);
  }

  public final Object createFromParcel(Parcel parcel) {
    int end = w.a(parcel);
    int versionCode = 0;
    OwnerId ownerId = null;
    DeviceId deviceId = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // The field number, not the write order, decides the target, so field 1000 arriving between
      // 1 and 2 still works.
      switch (0xFFFF & header) {
        default:
          w.b(parcel, header);
          break;
        case 1:
          ownerId = (OwnerId) w.a(parcel, header, OwnerId.CREATOR);
          break;
        case 1000:
          versionCode = w.g(parcel, header);
          break;
        case 2:
          deviceId = (DeviceId) w.a(parcel, header, DeviceId.CREATOR);
          break;
      }
    }
    // A last field that reads past the declared end makes f be thrown rather than giving a
    // half-built entity.
    if (parcel.dataPosition() != end) {
      throw new android.support.v4.app.f("Overread allowed size end=" + end, parcel);
    }
    // Either nested id stays null when its field is missing.
    NearbyEntity entity = new NearbyEntity(versionCode, ownerId, deviceId);
    return entity;
  }

  public final Object[] newArray(int size) {
    return new NearbyEntity[size];
  }
}

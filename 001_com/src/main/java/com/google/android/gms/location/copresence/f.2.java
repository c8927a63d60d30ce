/*
 * Moves a NearbyEntityObservation through a parcel: a nested NearbyEntity at field 1, a long at
 * field 2 and a Float at field 3, with the version at 1000. a() writes the entity using the
 * caller's flags; createFromParcel reads it back with NearbyEntity.CREATOR, collects the other
 * fields by number and builds the observation.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.w;

public final class f implements Parcelable.Creator {

  static void a(NearbyEntityObservation observation, Parcel parcel, int flags) {
    int start = w.b(parcel);
    w.a(parcel, 1, observation.b(), flags, false);
    w.a(parcel, 1000, observation.a());
    w.a(parcel, 2, observation.c());
    w.a(parcel, 3, observation.d(), false);
    w.y(parcel, start);
  }

  public final Object createFromParcel(Parcel parcel) {
    int end = w.a(parcel);
    int versionCode = 0;
    // A missing field 2 leaves timestampMillis at 0.
    long timestampMillis = 0L;
    NearbyEntity entity = null;
    // Boxed Float, so a missing field 3 gives a null distance instead of 0.
    Float distanceMeters = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xFFFF & header) {
        default:
          w.b(parcel, header);
          break;
        case 1:
          entity = (NearbyEntity) w.a(parcel, header, NearbyEntity.CREATOR);
          break;
        case 1000:
          versionCode = w.g(parcel, header);
          break;
        case 2:
          timestampMillis = w.h(parcel, header);
          break;
        case 3:
          distanceMeters = w.k(parcel, header);
          break;
      }
    }
    // A position past end after the loop means a read overran the declared size, and f is thrown.
    if (parcel.dataPosition() != end) {
      throw new android.support.v4.app.f("Overread allowed size end=" + end, parcel);
    }
    // versionCode from field 1000 goes first, then fields 1, 2 and 3 in number order.
    NearbyEntityObservation observation = new NearbyEntityObservation(versionCode, entity, timestampMillis, distanceMeters);
    return observation;
  }

  public final Object[] newArray(int size) {
    return new NearbyEntityObservation[size];
  }
}

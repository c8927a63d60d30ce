/*
 * Carries CopresenceSettings through a parcel: a() writes field 1000, four flags at fields 2 to 5
 * and a list at field 6, and no field 1. createFromParcel reads headers up to the end offset, sets
 * whichever local matches each field number, then passes them all to the constructor. Fields may
 * come in any order, since the reader matches on field number, not on position.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.w;

import com.google.android.gms.common.people.data.AudienceMember;

import java.util.ArrayList;

public final class c implements Parcelable.Creator {

  static void a(CopresenceSettings settings, Parcel parcel) {
    int start = w.b(parcel);
    w.a(parcel, 1000, settings.f());
    w.a(parcel, 2, settings.a());
    w.a(parcel, 3, settings.b());
    w.a(parcel, 4, settings.c());
    w.a(parcel, 5, settings.d());
    w.b(parcel, 6, settings.e(), false);
    w.y(parcel, start);
  }

  public final Object createFromParcel(Parcel parcel) {
    // Defaults for absent fields: false for each flag, null for the list and 0 for versionCode.
    boolean value5 = false;
    int end = w.a(parcel);
    ArrayList members = null;
    boolean value4 = false;
    boolean value3 = false;
    boolean value2 = false;
    int versionCode = 0;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      switch (0xFFFF & header) {
        default:
          w.b(parcel, header);
          break;
        case 1000:
          versionCode = w.g(parcel, header);
          break;
        case 2:
          value2 = w.c(parcel, header);
          break;
        case 3:
          value3 = w.c(parcel, header);
          break;
        case 4:
          value4 = w.c(parcel, header);
          break;
        case 5:
          value5 = w.c(parcel, header);
          break;
        case 6:
          // Field 6 is read with AudienceMember.CREATOR, matching the list that a() writes from
          // settings.e().
          members = w.c(parcel, header, AudienceMember.CREATOR);
          break;
      }
    }
    // Stopping past end means the last field overran the declared size, so f is thrown and no
    // settings object is made.
    if (parcel.dataPosition() != end) {
      throw new android.support.v4.app.f("Overread allowed size end=" + end, parcel);
    }
    // value2 to value5 follow field numbers 2 to 5, so constructor order and field numbers must
    // change together.
    CopresenceSettings settings = new CopresenceSettings(versionCode, value2, value3, value4, value5, members);
    return settings;
  }

  public final Object[] newArray(int size) {
    return new CopresenceSettings[size];
  }
}

/*
 * Writes an Action into a parcel as numbered fields 1, 1000, 2 and 3, handing the value from w.b
 * to w.y once they are written. createFromParcel reads headers until the offset from w.a, fills
 * locals by field number and builds the Action from them.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.app.w;

public final class b implements Parcelable.Creator {

  static void a(Action action, Parcel parcel) {
    int start = w.b(parcel);
    w.a(parcel, 1, action.b());
    w.a(parcel, 1000, action.a());
    w.a(parcel, 2, action.c(), false);
    w.a(parcel, 3, action.d(), false);
    w.y(parcel, start);
  }

  public final Object createFromParcel(Parcel parcel) {
    int type = 0;

    int end = w.a(parcel);
    int versionCode = 0;
    String obfuscatedGaiaId = null;
    byte[] actionId = null;
    while (parcel.dataPosition() < end) {
      int header = parcel.readInt();
      // Only the low 16 bits name the field, so a header of 0x00050003 still lands on case 3.
      switch (0xFFFF & header) {
        default:
          w.b(parcel, header);
          break;
        case 1:
          type = w.g(parcel, header);
          break;
        case 1000:
          versionCode = w.g(parcel, header);
          break;
        case 2:
          obfuscatedGaiaId = w.n(parcel, header);
          break;
        case 3:
          actionId = w.q(parcel, header);
          break;
      }
    }
    // The loop stops once the position reaches end, so a mismatch means a read ran past it; f is
    // thrown instead of building an Action.
    if (parcel.dataPosition() != end) {
      throw new android.support.v4.app.f("Overread allowed size end=" + end, parcel);
    }
    // Absent fields keep 0 or null, and versionCode is passed before type even though type is
    // field 1.
    Action action = new Action(versionCode, type, obfuscatedGaiaId, actionId);
    return action;
  }

  public final Object[] newArray(int size) {
    return new Action[size];
  }
}

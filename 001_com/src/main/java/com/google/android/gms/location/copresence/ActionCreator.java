/*
 * Writes an Action into a Parcel as a tagged record and rebuilds one from it. The writer puts the
 * action type, version code, a string id and a byte array under field ids 1, 1000, 2 and 3.
 * createFromParcel reads headers up to the record's end and matches each one by id, so the order
 * of fields does not matter. Fields that never appear keep zero or null.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

public final class ActionCreator implements Parcelable.Creator {
    public ActionCreator() {
    }

    static void writeActionToParcel(Action action, Parcel dest) {
        int start = com.google.android.gms.common.internal.safeparcel.b.a(dest);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1, action.getActionType());
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1000, action.getVersionCode());
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 2, action.getObfuscatedGaiaId(), false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 3, action.getActionIdBytes(), false);
        // start was taken before the first field and is handed to this closing call, so any field
        // added later must be written above it.
        com.google.android.gms.common.internal.safeparcel.b.a(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] actionIdBytes = null;
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        int actionType = 0;
        int versionCode = 0;
        String obfuscatedGaiaId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    actionType = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                    break;
                case 2:
                    obfuscatedGaiaId = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                    break;
                case 3:
                    actionIdBytes = com.google.android.gms.common.internal.safeparcel.a.q(parcel, header);
                    break;
                // A header of 0x000403E8 masks to 0x03E8, which is 1000, so that field is read
                // here.
                case 1000:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // Only a position exactly at end yields an Action; a read that overran end throws a
        // ParseException instead.
        if (parcel.dataPosition() == end) {
            return new Action(versionCode, actionType, obfuscatedGaiaId, actionIdBytes);
        }
        throw new com.google.android.gms.common.internal.safeparcel.a.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new Action[size];
    }
}

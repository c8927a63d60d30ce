/*
 * Writes a NearbyEntity as a tagged record that nests its OwnerId under field 1 and its DeviceId
 * under field 2, next to the version code at 1000. Reading parses each nested value through that
 * type's CREATOR. The flags given to the writer are passed on to both nested writes. Either nested
 * value stays null when its field is absent.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

public final class NearbyEntityCreator implements Parcelable.Creator {
    public NearbyEntityCreator() {
    }

    /**
     * flags is only forwarded to the two nested writes and is never written into the record
     * itself.
     */
    static void writeNearbyEntityToParcel(NearbyEntity nearbyEntity, Parcel dest, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.b.a(dest);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1, nearbyEntity.getOwnerId(), flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1000, nearbyEntity.getVersionCode());
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 2, nearbyEntity.getDeviceId(), flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        int versionCode = 0;
        OwnerId ownerId = null;
        DeviceId deviceId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    // Each nested value is built by its own type's CREATOR and cast back, so a
                    // change to the OwnerId layout is handled in that creator and not here.
                    ownerId = (OwnerId) com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, OwnerId.CREATOR);
                    break;
                case 2:
                    deviceId = (DeviceId) com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, DeviceId.CREATOR);
                    break;
                case 1000:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                    break;
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            return new NearbyEntity(versionCode, ownerId, deviceId);
        }
        throw new com.google.android.gms.common.internal.safeparcel.a.ParseException(new StringBuilder().append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NearbyEntity[size];
    }
}

/*
 * Writes a DeviceId as a tagged record, with its id string under field 1 and its version code
 * under field 1000. createFromParcel rebuilds it by reading headers up to the record's end and
 * dispatching on each field id. A missing field leaves the id null or the version code zero.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

public final class DeviceIdCreator implements Parcelable.Creator {
    public DeviceIdCreator() {
    }

    static void writeDeviceIdToParcel(DeviceId deviceId, Parcel dest) {
        int start = com.google.android.gms.common.internal.safeparcel.b.a(dest);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1, deviceId.getDeviceId(), false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1000, deviceId.getVersionCode());
        // start was noted before the fields and is passed back here, so fields added later go
        // above this call.
        com.google.android.gms.common.internal.safeparcel.b.a(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        int versionCode = 0;
        String deviceId = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    deviceId = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                    break;
                case 1000:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                    break;
                // Unknown field ids come here instead of throwing, so a record with extra ids does
                // not fail the switch.
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        // A read that ends past end is reported as a ParseException and no DeviceId is returned.
        if (parcel.dataPosition() == end) {
            return new DeviceId(versionCode, deviceId);
        }
        throw new com.google.android.gms.common.internal.safeparcel.a.ParseException(new StringBuilder().append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new DeviceId[size];
    }
}

/*
 * Writes a NearbyEntityObservation as a tagged record: the nested NearbyEntity at field 1, the
 * version code at 1000, a millisecond timestamp at 2 and a distance in meters at 3. The caller's
 * flags are forwarded to the nested write. createFromParcel reads headers up to the record's end
 * and builds the nested entity through NearbyEntity.CREATOR. It rejects any record whose reading
 * overruns that end.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

public final class NearbyEntityObservationCreator implements Parcelable.Creator {
    public NearbyEntityObservationCreator() {
    }

    static void writeNearbyEntityObservationToParcel(NearbyEntityObservation nearbyEntityObservation,
                  Parcel dest, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.b.a(dest);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1, nearbyEntityObservation.getNearbyEntity(), flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1000, nearbyEntityObservation.getVersionCode());
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 2, nearbyEntityObservation.getTimestampMillis());
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 3, nearbyEntityObservation.getDistanceMeters(), false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int versionCode = 0;
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        // If field 2 is absent, the timestamp stays at 0.
        long timestampMillis = 0;
        // The distance is a boxed Float, so an absent field 3 yields null rather than zero, and a
        // missing distance can be told apart from a distance of 0.
        Float distanceMeters = null;
        NearbyEntity nearbyEntity = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    nearbyEntity = (NearbyEntity) com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, NearbyEntity.CREATOR);
                    break;
                case 2:
                    timestampMillis = com.google.android.gms.common.internal.safeparcel.a.h(parcel, header);
                    break;
                case 3:
                    distanceMeters = com.google.android.gms.common.internal.safeparcel.a.k(parcel, header);
                    break;
                case 1000:
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                    break;
                // Unknown ids go here instead of throwing.
                default:
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                    break;
            }
        }
        if (parcel.dataPosition() == end) {
            // The constructor takes its arguments in a different order from the field ids: version
            // code, entity, timestamp, then distance.
            return new NearbyEntityObservation(versionCode, nearbyEntity, timestampMillis, distanceMeters);
        }
        throw new com.google.android.gms.common.internal.safeparcel.a.ParseException(new StringBuilder().append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new NearbyEntityObservation[size];
    }
}

/*
 * Writes a FindNearbyRequest as a safeparcel object and reads it back. createFromParcel reads
 * field headers until the end found from the object header, keeps the last value seen for each
 * known id and skips other ids by their recorded size, so writer and reader must agree on ids but
 * not on order; the version falls back to 0 and the callback to null when absent.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class FindNearbyRequestCreator implements Parcelable.Creator<FindNearbyRequest> {
    public FindNearbyRequestCreator() {
    }

    /**
     * The callback goes under id 1 and the version under 1000, matching createFromParcel.
     */
    static void writeFindNearbyRequestToParcel(FindNearbyRequest request, Parcel dest, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.b.a(dest);
        // With writeNull false a null callback leaves id 1 out, and the reader then keeps its null
        // default.
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1, request.getCallbackPendingIntent(), flags, false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1000, request.getVersionCode());
        // Back-patches the object's size, which the reader's a.a uses to find its end.
        com.google.android.gms.common.internal.safeparcel.b.a(dest, start);
    }

    @Override
    public FindNearbyRequest createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        int versionCode = 0;
        PendingIntent callbackPendingIntent = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            switch (0xffff & header) {
                case 1:
                    // An id-1 field of size 0 also yields null.
                    callbackPendingIntent = com.google.android.gms.common.internal.safeparcel.a.a(parcel, header, PendingIntent.CREATOR);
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
            return new FindNearbyRequest(versionCode, callbackPendingIntent);
        }
        throw new com.google.android.gms.common.internal.safeparcel.a.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public FindNearbyRequest[] newArray(int size) {
        return new FindNearbyRequest[size];
    }
}

/*
 * Writes a CopresenceSettings as a tagged record and rebuilds it. The version code goes at field
 * 1000 and two booleans go at fields 2 to 5, each value followed by its has flag. A list of
 * AudienceMember goes at field 6. createFromParcel reads headers up to the record's end and
 * dispatches on each field id. Absent booleans come back false, and an absent list comes back
 * null.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.people.data.AudienceMember;

import java.util.ArrayList;

public final class c implements Parcelable.Creator {
    public c() {
    }

    static void a(CopresenceSettings copresenceSettings, Parcel dest) {
        int start = com.google.android.gms.common.internal.safeparcel.b.a(dest);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1000, copresenceSettings.getVersionCode());
        // Each setting is sent as a value and a separate has flag under adjacent ids. The reader
        // restores the two independently, so a record that carries only one of the pair leaves the
        // other false.
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 2, copresenceSettings.isEnabled());
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 3, copresenceSettings.hasEnabled());
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 4, copresenceSettings.isNotifiedForNonAcl());
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 5, copresenceSettings.hasNotifiedForNonAcl());
        com.google.android.gms.common.internal.safeparcel.b.b(dest, 6, copresenceSettings.getAcl(), false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        ArrayList acl = null;
        boolean enabled = false;
        boolean hasEnabled = false;
        boolean notifiedForNonAcl = false;
        boolean hasNotifiedForNonAcl = false;
        int versionCode = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                // Cases start at 2 because this record neither writes nor reads a field 1; a
                // header with id 1 falls to the default branch.
                case 2:
                    enabled = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 3:
                    hasEnabled = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 4:
                    notifiedForNonAcl = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 5:
                    hasNotifiedForNonAcl = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header);
                    break;
                case 6:
                    // The list is rebuilt with AudienceMember.CREATOR and passed to the
                    // constructor as the raw ArrayList that comes back.
                    acl = com.google.android.gms.common.internal.safeparcel.a.c(parcel, header, AudienceMember.CREATOR);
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
            // The arguments follow field ids 2 to 6 after the version code. All four flags are
            // booleans, so swapping two of them here would compile without complaint.
            return new CopresenceSettings(versionCode, enabled, hasEnabled, notifiedForNonAcl, hasNotifiedForNonAcl, acl);
        }
        throw new com.google.android.gms.common.internal.safeparcel.a.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new CopresenceSettings[size];
    }
}

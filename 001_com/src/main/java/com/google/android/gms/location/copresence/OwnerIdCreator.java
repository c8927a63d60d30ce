/*
 * Writes an OwnerId as a tagged record of five strings under fields 1 to 5: an id, a display name,
 * a photo URL, a first name and a last name. The version code goes under 1000. createFromParcel
 * rebuilds the record by reading headers up to its end and dispatching on each field id. Any
 * string whose field is absent comes back null, and an absent version code comes back 0.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;
import android.os.Parcelable;

public final class OwnerIdCreator implements Parcelable.Creator {
    public OwnerIdCreator() {
    }

    static void writeOwnerIdToParcel(OwnerId ownerId, Parcel dest) {
        int start = com.google.android.gms.common.internal.safeparcel.b.a(dest);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1, ownerId.getObfuscatedGaiaId(), false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 1000, ownerId.getVersionCode());
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 2, ownerId.getDisplayName(), false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 3, ownerId.getPhotoUrl(), false);
        // The reader matches fields by id, so these write calls can come in any order without
        // changing the result.
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 4, ownerId.getFirstName(), false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, 5, ownerId.getLastName(), false);
        com.google.android.gms.common.internal.safeparcel.b.a(dest, start);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
        int versionCode = 0;
        String firstName = null;
        String photoUrl = null;
        String displayName = null;
        String obfuscatedGaiaId = null;
        String lastName = null;
        // Each pass reads one header and its field, and the loop stops once the position is no
        // longer before end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & header) {
                case 1:
                    obfuscatedGaiaId = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                    break;
                case 2:
                    displayName = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                    break;
                case 3:
                    photoUrl = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                    break;
                case 4:
                    firstName = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
                    break;
                case 5:
                    lastName = com.google.android.gms.common.internal.safeparcel.a.n(parcel, header);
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
            // The arguments follow field ids 1 to 5 after the version code. All five are strings,
            // so pairing a case with the wrong variable would still compile.
            return new OwnerId(versionCode, obfuscatedGaiaId, displayName, photoUrl, firstName, lastName);
        }
        // This line is reached only when reading ran past end.
        throw new com.google.android.gms.common.internal.safeparcel.a.ParseException(new StringBuilder().append("Overread allowed size end=").append(end).toString(), parcel);
    }

    @Override
    public final Object[] newArray(int size) {
        return new OwnerId[size];
    }
}

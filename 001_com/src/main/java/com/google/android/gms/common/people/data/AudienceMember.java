/*
 * Writes and reads an AudienceMember as a safeparcel object with one int field. writeToParcel
 * opens the object, writes the version under id 1000 and closes it to fill in the size; CREATOR
 * reads the object header to find its end, then reads field headers until the position reaches
 * that end.
 */
package com.google.android.gms.common.people.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * A member of a copresence audience (CopresenceSettings' acl). Its callers use only CREATOR, so it
 * carries only its version code, under id 1000.
 */
public class AudienceMember implements SafeParcelable {
    public static final Parcelable.Creator<AudienceMember> CREATOR = new Parcelable.Creator<AudienceMember>() {
        @Override
        public AudienceMember createFromParcel(Parcel parcel) {
            int end = com.google.android.gms.common.internal.safeparcel.a.a(parcel);
            // Stays 0 when no id-1000 field is present.
            int versionCode = 0;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                if ((0xffff & header) == 1000) {
                    versionCode = com.google.android.gms.common.internal.safeparcel.a.g(parcel, header);
                } else {
                    // Other ids are skipped by their recorded size, so extra fields from another
                    // writer still parse.
                    com.google.android.gms.common.internal.safeparcel.a.b(parcel, header);
                }
            }
            // a.g and a.b jump by the recorded size, so a field size larger than the object leaves
            // the position past end.
            if (parcel.dataPosition() == end) {
                return new AudienceMember(versionCode);
            }
            throw new com.google.android.gms.common.internal.safeparcel.a.ParseException("Overread allowed size end=" + end, parcel);
        }

        @Override
        public AudienceMember[] newArray(int size) {
            return new AudienceMember[size];
        }
    };
    private final int versionCode;

    public AudienceMember(int versionCode) {
        this.versionCode = versionCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = com.google.android.gms.common.internal.safeparcel.b.a(parcel);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, 1000, this.versionCode);
        com.google.android.gms.common.internal.safeparcel.b.a(parcel, start);
    }
}

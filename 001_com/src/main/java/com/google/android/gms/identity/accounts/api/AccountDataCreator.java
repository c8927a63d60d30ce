/*
 * Converts AccountData to and from a tagged Parcel layout. The writer emits the account name as
 * field 1, the version code as field 1000 and the plus page id as field 2, then closes the block
 * with the value its first b.a call returned. The reader walks field headers until it reaches the
 * end offset returned by a.a.
 */
package com.google.android.gms.identity.accounts.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.a;
import com.google.android.gms.common.internal.safeparcel.b;

public final class AccountDataCreator implements Parcelable.Creator<AccountData> {
    public AccountDataCreator() {
    }

    static void writeAccountData(AccountData accountData, Parcel parcel) {
        int start = b.a(parcel);
        b.a(parcel, 1, accountData.getAccountName(), false);
        b.a(parcel, 1000, accountData.getVersionCode());
        b.a(parcel, 2, accountData.getPlusPageId(), false);
        b.a(parcel, start);
    }

    @Override
    public AccountData createFromParcel(Parcel parcel) {
        // Fields that are absent from the parcel keep these defaults: null strings and version
        // code 0.
        String plusPageId = null;
        int end = a.a(parcel);
        int versionCode = 0;
        String accountName = null;
        // Each pass reads one header int and dispatches on its field id. For example, a header
        // whose low 16 bits are 1000 fills versionCode. Unknown ids are handed to a.b, so the loop
        // can continue with the next header.
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 1:
                    accountName = a.n(parcel, readInt);
                    break;
                case 2:
                    plusPageId = a.n(parcel, readInt);
                    break;
                case 1000:
                    versionCode = a.g(parcel, readInt);
                    break;
                default:
                    a.b(parcel, readInt);
                    break;
            }
        }
        // The loop stops once the position reaches end, so any other position means the reader
        // went past it. That case raises a.ParseException naming the end offset.
        if (parcel.dataPosition() == end) {
            return new AccountData(versionCode, accountName, plusPageId);
        }
        throw new a.ParseException("Overread allowed size end=" + end, parcel);
    }

    @Override
    public AccountData[] newArray(int size) {
        return new AccountData[size];
    }
}

/*
 * Keeps a version code, account name and plus page id, each final and set only by the constructor.
 * writeToParcel hands this object and the parcel to AccountDataCreator, and CREATOR is an instance
 * of that class, so the parcel layout is set there, not here.
 */
package com.google.android.gms.identity.accounts.api;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

/**
 * An account name with an optional plus page id. Parceling goes through AccountDataCreator.
 */
public class AccountData implements SafeParcelable {
    public static final AccountDataCreator CREATOR = new AccountDataCreator();
    private final String accountName;
    private final String plusPageId;
    private final int versionCode;

    public AccountData(int versionCode, String accountName, String plusPageId) {
        this.versionCode = versionCode;
        this.accountName = accountName;
        this.plusPageId = plusPageId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountName() {
        return this.accountName;
    }

    public String getPlusPageId() {
        return this.plusPageId;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags argument is not passed on.
        AccountDataCreator.writeAccountData(this, parcel);
    }
}

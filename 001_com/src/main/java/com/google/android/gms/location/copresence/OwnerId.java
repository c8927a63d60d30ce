package com.google.android.gms.location.copresence;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class OwnerId implements SafeParcelable {
    public static final OwnerIdCreator CREATOR = new OwnerIdCreator();
    private final String displayName;
    private final String firstName;
    private final String lastName;
    private final String obfuscatedGaiaId;
    private final String photoUrl;
    private final int versionCode;

    public OwnerId(int versionCode, String obfuscatedGaiaId, String displayName, String photoUrl, String firstName,
                   String lastName) {
        this.versionCode = versionCode;
        this.obfuscatedGaiaId = obfuscatedGaiaId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.firstName = firstName;
        this.lastName = lastName;
    }

    public OwnerId(String obfuscatedGaiaId) {
        // Sets the other four strings to empty strings rather than null. equals and hashCode treat
        // these as different from null, so such an instance never equals one built with nulls.
        this(1, obfuscatedGaiaId, "", "", "", "");
    }

    public OwnerId(String obfuscatedGaiaId, String displayName, String photoUrl, String firstName,
                   String lastName) {
        this(1, obfuscatedGaiaId, displayName, photoUrl, firstName, lastName);
    }

    public int compareTo(OwnerId ownerId) {
        // Orders by String.compareTo on the ids alone. A null id in either object throws
        // NullPointerException, and two owners with the same id compare as 0 even when their names
        // differ.
        return this.obfuscatedGaiaId.compareTo(ownerId.obfuscatedGaiaId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean lastNameEqual = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        OwnerId ownerId = (OwnerId) obj;
        // The four null-safe comparisons are joined with the non-short-circuit &, so each one is
        // evaluated. A lastName mismatch against a non-null lastName returns early. Otherwise the
        // result is the conjunction of all five checks.
        boolean othersEqual = (this.obfuscatedGaiaId == null ? ownerId.obfuscatedGaiaId == null :
                this.obfuscatedGaiaId.equals(ownerId.obfuscatedGaiaId)) & true & (this.displayName == null ?
                ownerId.displayName == null : this.displayName.equals(ownerId.displayName)) & (this.photoUrl == null ?
                ownerId.photoUrl == null : this.photoUrl.equals(ownerId.photoUrl)) & (this.firstName == null ?
                ownerId.firstName == null : this.firstName.equals(ownerId.firstName));
        if (this.lastName == null) {
            if (ownerId.lastName != null) {
                lastNameEqual = false;
            }
        } else if (!this.lastName.equals(ownerId.lastName)) {
            return false;
        }
        return othersEqual & lastNameEqual;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getObfuscatedGaiaId() {
        return this.obfuscatedGaiaId;
    }

    public String getPhotoUrl() {
        return this.photoUrl;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public int hashCode() {
        // Chains the five strings in field order with multiplier 31, counting null as 0. With
        // every field null, the value is 31 to the fifth power, 28629151. This matches equals,
        // which compares the same five fields.
        return (31 * (((((((((this.obfuscatedGaiaId == null ? 0 : this.obfuscatedGaiaId.hashCode()) + 31) * 31) +
                (this.displayName == null ? 0 : this.displayName.hashCode())) * 31) + (this.photoUrl == null ? 0 :
                this.photoUrl.hashCode())) * 31) + (this.firstName == null ? 0 : this.firstName.hashCode()))) +
                (this.lastName == null ? 0 : this.lastName.hashCode()));
    }

    @Override
    public String toString() {
        // Returns only the id, so owners with the same id but different names print the same text,
        // and a null id prints as null.
        return this.obfuscatedGaiaId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        OwnerIdCreator.writeOwnerIdToParcel(this, parcel);
    }
}

/*
 * Parcelable wrapper around one device id string plus a version code. Equality, hashing and
 * toString depend only on the string, and writing is delegated to DeviceIdCreator.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class DeviceId implements SafeParcelable {
    public static final DeviceIdCreator CREATOR = new DeviceIdCreator();
    private final String deviceId;
    private final int versionCode;

    public DeviceId(int versionCode, String deviceId) {
        this.versionCode = versionCode;
        this.deviceId = deviceId;
    }

    public DeviceId(String deviceId) {
        this(1, deviceId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        boolean equal = true;
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        DeviceId deviceId2 = (DeviceId) obj;
        // Two null ids are equal, and a null id never equals a non-null one. The version code is
        // not compared.
        if (this.deviceId == null) {
            if (deviceId2.deviceId != null) {
                equal = false;
            }
        } else if (!this.deviceId.equals(deviceId2.deviceId)) {
            return false;
        }
        return equal;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public int hashCode() {
        // A null id hashes to 31, and otherwise the result is the string's hash plus 31. This is
        // consistent with equals, which also looks only at the id.
        return (this.deviceId == null ? 0 : this.deviceId.hashCode()) + 31;
    }

    @Override
    public String toString() {
        // Returns the raw id, so a null id gives null rather than text.
        return this.deviceId;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        DeviceIdCreator.writeDeviceIdToParcel(this, parcel);
    }
}

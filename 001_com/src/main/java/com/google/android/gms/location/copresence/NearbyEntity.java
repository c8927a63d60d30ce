/*
 * Parcelable pairing of an OwnerId and a DeviceId, either of which may be null, with a version
 * code. It can be carried in an Intent under EXTRA_NEARBY_ENTITY. The static helpers build one,
 * test an Intent for it and extract it. Writing is delegated to NearbyEntityCreator along with the
 * flags, for the nested parcelables.
 */
package com.google.android.gms.location.copresence;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class NearbyEntity implements SafeParcelable {

    /**
     * The Android Intent extra that bundles the {@link NearbyEntity}.
     */
    public static final String EXTRA_NEARBY_ENTITY = "com.google.android.gms.location.copresence.api.EXTRA_NEARBY_ENTITY";

    public static final NearbyEntityCreator CREATOR = new NearbyEntityCreator();
    private final DeviceId deviceId;
    private final OwnerId ownerId;
    private final int versionCode;

    public NearbyEntity(int versionCode, OwnerId ownerId, DeviceId deviceId) {
        this.versionCode = versionCode;
        this.ownerId = ownerId;
        this.deviceId = deviceId;
    }

    public NearbyEntity(OwnerId ownerId, DeviceId deviceId) {
        this(1, ownerId, deviceId);
    }

    /**
     * Equivalent to the two-argument constructor, so the version code is 1.
     */
    public static NearbyEntity createRecognizedEntity(OwnerId ownerId, DeviceId deviceId) {
        return new NearbyEntity(ownerId, deviceId);
    }

    public static NearbyEntity extractFromIntent(Intent intent) {
        if (hasNearbyEntity(intent)) {
            // Reached only when the intent is non-null and has the extra. A value of another type
            // under that key throws ClassCastException.
            return (NearbyEntity) intent.getExtras().get(EXTRA_NEARBY_ENTITY);
        }
        return null;
    }

    public static boolean hasNearbyEntity(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.hasExtra(EXTRA_NEARBY_ENTITY);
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
        NearbyEntity nearbyEntity = (NearbyEntity) obj;
        // The device id is compared first, then the owner id. Both comparisons are null-safe and
        // delegate to DeviceId.equals and OwnerId.equals, and the version code is ignored.
        if (this.deviceId == null) {
            if (nearbyEntity.deviceId != null) {
                return false;
            }
        } else if (!this.deviceId.equals(nearbyEntity.deviceId)) {
            return false;
        }
        if (this.ownerId == null) {
            if (nearbyEntity.ownerId != null) {
                equal = false;
            }
        } else if (!this.ownerId.equals(nearbyEntity.ownerId)) {
            return false;
        }
        return equal;
    }

    public DeviceId getDeviceId() {
        return this.deviceId;
    }

    public OwnerId getOwnerId() {
        return this.ownerId;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // The result is (device hash + 31) * 31 + owner hash, with a null part counting as 0, so
        // two null ids give 961. Equal entities hash alike because DeviceId and OwnerId hashing
        // follow their own equals.
        int hashCode = ((this.deviceId == null ? 0 : this.deviceId.hashCode()) + 31) * 31;
        if (this.ownerId != null) {
            i = this.ownerId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        // Null parts are left out. With only a device id "d1", the text is "NearbyEntity
        // [deviceId=d1, ]", because DeviceId.toString returns the raw id.
        return "NearbyEntity [" + (this.ownerId != null ? "ownerId=" + this.ownerId + ", " : "") +
                (this.deviceId != null ? "deviceId=" + this.deviceId + ", " : "") + "]";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        NearbyEntityCreator.writeNearbyEntityToParcel(this, parcel, flags);
    }
}

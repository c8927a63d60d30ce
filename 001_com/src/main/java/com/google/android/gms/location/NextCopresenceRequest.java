package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class NextCopresenceRequest implements SafeParcelable {
    public static final NextCopresenceRequestCreator CREATOR = new NextCopresenceRequestCreator();
    private final PendingIntent callbackPendingIntent;
    private final String obfuscatedGaiaId;
    private final int versionCode;

    public NextCopresenceRequest(int versionCode, PendingIntent pendingIntent, String obfuscatedGaiaId) {
        this.versionCode = versionCode;
        this.callbackPendingIntent = pendingIntent;
        this.obfuscatedGaiaId = obfuscatedGaiaId;
    }

    /**
     * Convenience constructor that sets the version code to 1.
     */
    public NextCopresenceRequest(PendingIntent pendingIntent, String obfuscatedGaiaId) {
        this(1, pendingIntent, obfuscatedGaiaId);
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
        NextCopresenceRequest nextCopresenceRequest = (NextCopresenceRequest) obj;
        // Null-safe intent comparison: two null intents match, while a null and a non-null intent
        // do not.
        if (this.callbackPendingIntent == null) {
            if (nextCopresenceRequest.callbackPendingIntent != null) {
                return false;
            }
        } else if (!this.callbackPendingIntent.equals(nextCopresenceRequest.callbackPendingIntent)) {
            return false;
        }
        // The id is compared the same null-safe way. Its outcome becomes the result, because the
        // intent check has already passed.
        if (this.obfuscatedGaiaId == null) {
            if (nextCopresenceRequest.obfuscatedGaiaId != null) {
                equal = false;
            }
        } else if (!this.obfuscatedGaiaId.equals(nextCopresenceRequest.obfuscatedGaiaId)) {
            equal = false;
        }
        return equal;
    }

    public PendingIntent getCallbackPendingIntent() {
        return this.callbackPendingIntent;
    }

    public String getObfuscatedGaiaId() {
        return this.obfuscatedGaiaId;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public int hashCode() {
        int i = 0;
        // Combines the hashes with the usual multiplier 31, over the same fields equals uses. With
        // a null intent and a null id the result is (0 + 31) * 31 + 0 = 961.
        int hashCode = ((this.callbackPendingIntent == null ? 0 : this.callbackPendingIntent.hashCode()) + 31) * 31;
        if (this.obfuscatedGaiaId != null) {
            i = this.obfuscatedGaiaId.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        NextCopresenceRequestCreator.writeNextCopresenceRequestToParcel(this, parcel, flags);
    }
}

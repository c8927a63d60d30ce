/*
 * Parcelable request that carries a callback PendingIntent and a version code. Writing is
 * delegated to FindNearbyRequestCreator, and the CREATOR field rebuilds instances.
 */
package com.google.android.gms.location;

import android.app.PendingIntent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class FindNearbyRequest implements SafeParcelable {
    /**
     * The platform looks up this public static CREATOR field to recreate instances from a Parcel.
     */
    public static final FindNearbyRequestCreator CREATOR = new FindNearbyRequestCreator();
    private final PendingIntent callbackPendingIntent;
    private final int versionCode;

    public FindNearbyRequest(int versionCode, PendingIntent pendingIntent) {
        this.versionCode = versionCode;
        this.callbackPendingIntent = pendingIntent;
    }

    /**
     * Convenience constructor that sets the version code to 1.
     */
    public FindNearbyRequest(PendingIntent pendingIntent) {
        this(1, pendingIntent);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public PendingIntent getCallbackPendingIntent() {
        return this.callbackPendingIntent;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Flags are passed on so the creator can write the nested PendingIntent with them.
        FindNearbyRequestCreator.writeFindNearbyRequestToParcel(this, parcel, flags);
    }
}

/*
 * Parcelable record of one sighting of a NearbyEntity. It holds the entity, a timestamp in
 * milliseconds, an optional distance in meters and a version code. A static helper checks an
 * Intent for the extra, and writing goes through NearbyEntityObservationCreator with the flags for
 * the nested entity.
 */
package com.google.android.gms.location.copresence;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class NearbyEntityObservation implements SafeParcelable {

    /**
     * The Android Intent extra that bundles the {@link NearbyEntityObservation}.
     */
    public static final String EXTRA_NEARBY_ENTITY_OBSERVATION = "com.google.android.gms.location.copresence.api" +
            ".EXTRA_NEARBY_ENTITY_OBSERVATION";

    public static final NearbyEntityObservationCreator CREATOR = new NearbyEntityObservationCreator();
    /**
     * Boxed so that a missing distance can be null. toString then prints "distanceMeters=null".
     */
    private final Float distanceMeters;
    private final NearbyEntity nearbyEntity;
    private final long timestampMillis;
    private final int versionCode;

    public NearbyEntityObservation(int versionCode, NearbyEntity nearbyEntity, long timestampMillis, Float distanceMeters) {
        this.versionCode = versionCode;
        this.nearbyEntity = nearbyEntity;
        this.timestampMillis = timestampMillis;
        this.distanceMeters = distanceMeters;
    }

    public NearbyEntityObservation(NearbyEntity nearbyEntity, long timestampMillis, Float distanceMeters) {
        this(1, nearbyEntity, timestampMillis, distanceMeters);
    }

    public static boolean hasNearbyEntityObservation(Intent intent) {
        // False for a null intent. Otherwise true exactly when the key is present, whatever value
        // it holds.
        return intent == null ? false : intent.hasExtra(EXTRA_NEARBY_ENTITY_OBSERVATION);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Float getDistanceMeters() {
        return this.distanceMeters;
    }

    public NearbyEntity getNearbyEntity() {
        return this.nearbyEntity;
    }

    public long getTimestampMillis() {
        return this.timestampMillis;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public String toString() {
        // The entity must be non-null, or this throws NullPointerException. With entity text E,
        // timestamp 5 and distance 2.0, the result is "E timestampMillis=5 distanceMeters=2.0".
        return this.nearbyEntity.toString() + " timestampMillis=" + this.timestampMillis + " distanceMeters=" + this
                .distanceMeters;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        NearbyEntityObservationCreator.writeNearbyEntityObservationToParcel(this, parcel, flags);
    }
}

/*
 * Holds a version code, two flags each with a has-flag, and an audience list, all final and set
 * only by the constructor. writeToParcel hands the object to c.a, and CREATOR is a c instance, so
 * the parcel layout lives there.
 */
package com.google.android.gms.location.copresence;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.people.data.AudienceMember;

import java.util.List;

/**
 * Copresence settings: each flag comes with a has-flag telling whether it was set, and acl lists
 * the audience. Parceling goes through the creator c.
 */
public class CopresenceSettings implements SafeParcelable {
    public static final c CREATOR = new c();
    private final List<AudienceMember> acl;
    private final boolean enabled;
    private final boolean hasEnabled;
    private final boolean hasNotifiedForNonAcl;
    private final boolean notifiedForNonAcl;
    private final int versionCode;

    /**
     * Same-typed booleans come in the order enabled, hasEnabled, notifiedForNonAcl,
     * hasNotifiedForNonAcl; swapping two still compiles.
     */
    public CopresenceSettings(int versionCode, boolean enabled, boolean hasEnabled, boolean notifiedForNonAcl,
                              boolean hasNotifiedForNonAcl, List<AudienceMember> acl) {
        this.versionCode = versionCode;
        this.enabled = enabled;
        this.hasEnabled = hasEnabled;
        this.notifiedForNonAcl = notifiedForNonAcl;
        this.hasNotifiedForNonAcl = hasNotifiedForNonAcl;
        // Stored by reference and returned as is by getAcl, so later changes to the caller's list
        // show through.
        this.acl = acl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<AudienceMember> getAcl() {
        return this.acl;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    public boolean hasEnabled() {
        return this.hasEnabled;
    }

    public boolean hasNotifiedForNonAcl() {
        return this.hasNotifiedForNonAcl;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public boolean isNotifiedForNonAcl() {
        return this.notifiedForNonAcl;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // The flags argument is not passed on.
        c.a(this, parcel);
    }
}

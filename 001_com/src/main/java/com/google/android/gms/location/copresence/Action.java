package com.google.android.gms.location.copresence;

import android.content.Intent;
import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public class Action implements SafeParcelable {

    /**
     * The Android Intent extra that bundles the {@link Action}.
     */
    public static final String EXTRA_ACTION = "com.google.android.gms.location.copresence.api.EXTRA_ACTION";

    public static final ActionCreator CREATOR = new ActionCreator();
    private final byte[] actionIdBytes;
    private final int actionType;
    private final String obfuscatedGaiaId;
    private final int versionCode;

    public Action(int versionCode, int actionType, String obfuscatedGaiaId, byte[] actionIdBytes) {
        this.versionCode = versionCode;
        this.actionType = actionType;
        this.obfuscatedGaiaId = obfuscatedGaiaId;
        this.actionIdBytes = actionIdBytes;
    }

    public Action(int actionType, String obfuscatedGaiaId, byte[] actionIdBytes) {
        this(1, actionType, obfuscatedGaiaId, actionIdBytes);
    }

    /**
     * Returns null when the intent is null or lacks the extra. Otherwise the extra is cast, so a
     * value of another type under that key throws ClassCastException.
     */
    public static Action extractFromIntent(Intent intent) {
        if (hasAction(intent)) {
            return (Action) intent.getExtras().get(EXTRA_ACTION);
        }
        return null;
    }

    public static boolean hasAction(Intent intent) {
        if (intent == null) {
            return false;
        }
        return intent.hasExtra(EXTRA_ACTION);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Builds a new TokenId around the stored bytes on every call, and toString uses it to render
     * the id.
     */
    public TokenId getActionId() {
        return new TokenId(this.actionIdBytes);
    }

    public byte[] getActionIdBytes() {
        // Returns the array held in the field itself, not a copy.
        return this.actionIdBytes;
    }

    public int getActionType() {
        return this.actionType;
    }

    public String getObfuscatedGaiaId() {
        return this.obfuscatedGaiaId;
    }

    public int getVersionCode() {
        return this.versionCode;
    }

    @Override
    public String toString() {
        return "Action[type=" + this.actionType + ", obfuscatedGaiaId=" + this.obfuscatedGaiaId + ", actionId=" +
                getActionId();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        ActionCreator.writeActionToParcel(this, parcel);
    }
}

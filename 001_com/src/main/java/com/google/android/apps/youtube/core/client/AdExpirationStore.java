/*
 * Keeps the expiry timestamp of the last ad in a field and mirrors each new value to
 * SharedPreferences under one key, so the value outlives the process while reads never touch
 * preferences after construction.
 */
package com.google.android.apps.youtube.core.client;

import android.content.SharedPreferences;

public final class AdExpirationStore
{
    private final SharedPreferences preferences;
    private long lastAdExpiration;

    public AdExpirationStore(final SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
        // Defaults to 0 when the key was never written, which any positive current time counts as
        // already passed.
        this.lastAdExpiration = sharedPreferences.getLong("last_ad_expiration_timestamp", 0L);
    }

    public final void setLastAdExpiration(final long lastAdExpiration) {
        this.lastAdExpiration = lastAdExpiration;
        this.preferences.edit().putLong("last_ad_expiration_timestamp", this.lastAdExpiration).apply();
    }

    public final long getLastAdExpiration() {
        return this.lastAdExpiration;
    }
}

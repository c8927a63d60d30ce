/*
 * Answers whether requests go to a sandbox domain, and works this out again from the shared
 * preferences on every get() call instead of caching it.
 */
package com.facebook.config.server;

import com.facebook.http.prefs.InternalHttpPrefKeys;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.base.Objects;

import javax.inject.Inject;

public class IsRedirectToSandboxEnabledProvider extends AbstractProvider<Boolean> {
    private final FbSharedPreferences preferences;

    @Inject
    public IsRedirectToSandboxEnabledProvider(FbSharedPreferences fbSharedPreferences) {
        this.preferences = fbSharedPreferences;
    }

    // Enabled only when the preferences are available and the configured domain differs from the default one.
    private Boolean isRedirectEnabled() {
        boolean z = false;
        // An unset key falls back to the default host and so reads as disabled, and Objects.equal
        // also accepts a null stored value without throwing.
        if (this.preferences.isInitialized() && !Objects.equal(this.preferences.getString(InternalHttpPrefKeys.SANDBOX_DOMAIN, "social.example"), "social.example")) {
            z = true;
        }
        return Boolean.valueOf(z);
    }

    @Override
    public final Boolean get() {
        return isRedirectEnabled();
    }
}

/*
 * Decides whether the preferred config is used by combining the internal-prefs flag with the app's
 * intended audience, and reads the flag from its provider on every call.
 */
package com.facebook.config.server;

import com.facebook.config.application.FbAppType;
import com.facebook.config.application.IntendedAudience;
import com.facebook.prefs.shared.IsInternalPrefsEnabled;

import javax.inject.Inject;
import javax.inject.Provider;

public class ShouldUsePreferredConfigProvider implements Provider<Boolean> {
    private Provider<Boolean> flagProvider;
    private FbAppType appType;

    @Inject
    public ShouldUsePreferredConfigProvider(@IsInternalPrefsEnabled Provider<Boolean> provider, FbAppType fbAppType) {
        this.flagProvider = provider;
        this.appType = fbAppType;
    }

    // Non-public builds always use the preferred config.
    private Boolean provide() {
        // The flag is tested first, so the audience is checked only when the flag is false.
        // Example: a public app with the flag false gives false, and with the flag true it gives
        // true.
        return Boolean.valueOf(this.flagProvider.get().booleanValue() || this.appType.getIntendedAudience() != IntendedAudience.PUBLIC);
    }

    @Override
    public final Boolean get() {
        return provide();
    }
}

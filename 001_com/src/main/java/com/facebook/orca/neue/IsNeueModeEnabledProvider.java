/*
 * Provides whether Neue mode is enabled, read once from manifest meta-data. get returns the cached
 * Boolean on later calls, and the synchronized getter keeps concurrent first calls from reading
 * the manifest twice.
 */
package com.facebook.orca.neue;

import com.facebook.common.manifest.ManifestReader;
import com.google.common.base.Objects;

import javax.inject.Inject;
import javax.inject.Provider;

public class IsNeueModeEnabledProvider implements Provider {
    private Boolean isNeueModeEnabled;
    private final ManifestReader manifestReader;

    @Override
    public final Object get() {
        return getValue();
    }

    @Inject
    public IsNeueModeEnabledProvider(ManifestReader manifestReader) {
        this.manifestReader = manifestReader;
    }

    // Read once from the manifest and cached afterwards.
    private synchronized Boolean getValue() {
        if (this.isNeueModeEnabled == null) {
            boolean enabled;
            String value = this.manifestReader.getMetaData("com.facebook.orca.use_neue");
            // Only the exact string "1" enables it; any other value, including null, yields false.
            if (Objects.equal(value, "1")) {
                enabled = true;
            } else {
                enabled = false;
            }
            this.isNeueModeEnabled = Boolean.valueOf(enabled);
        }
        return this.isNeueModeEnabled;
    }
}

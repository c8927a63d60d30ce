package com.velnenor.settings.preference.util;

/**
 * Interface for preferences used in
 * {@link DependOnUtil#addPreferencesFromResource(android.content.Context, android.preference.PreferenceScreen, PreferencesAdder, java.util.Collection)}
 */
public interface PreferencesAdder {
    /**
     * Called with the include resource id of each IncludePreference whose dependOn() holds.
     */
    void addPreferencesFromResource(int preferencesResId);
}

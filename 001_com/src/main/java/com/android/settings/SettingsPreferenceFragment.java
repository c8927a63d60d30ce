package com.android.settings;

import android.preference.PreferenceFragment;

/**
 * Base class for the settings fragments: a {@link PreferenceFragment} that names the help page
 * of its screen.
 */
public class SettingsPreferenceFragment extends PreferenceFragment {

    /**
     * The string resource of this screen's help page, or 0 when it has none.
     */
    protected int getHelpResource() {
        return 0;
    }
}

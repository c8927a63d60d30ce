/*
 * On creation, after the superclass sets up, fills the screen with preferences inflated from the
 * testing_prefs XML resource.
 */
package com.android.settings;

import android.os.Bundle;

import com.velnenor.settings.preference.util.SomcPreferenceActivity;

public class TestingSettings extends SomcPreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.testing_prefs);
    }
}

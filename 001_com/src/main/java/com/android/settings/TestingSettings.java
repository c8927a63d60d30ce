package com.android.settings;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * All content comes from R.xml.testing_prefs. This activity adds no logic of its own.
 */
public class TestingSettings extends PreferenceActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addPreferencesFromResource(R.xml.testing_prefs);
    }
}

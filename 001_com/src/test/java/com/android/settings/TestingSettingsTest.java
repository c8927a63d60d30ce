/*
 * Opens the testing settings screen under Robolectric and checks that its switches start from
 * system state and write back to it. Show touches lives in Settings.System, while layout bounds is
 * read back through the debug.layout system property.
 */
package com.android.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemProperties;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The testing screen shows R.xml.testing_prefs and keeps its switches' values in the system. */
@RunWith(RobolectricTestRunner.class)
public class TestingSettingsTest {

    @Test
    public void showsTestingPrefsWithStoredStates() {
        // Stored before the activity is built, so the switch must read it during setup to show as
        // checked.
        Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(),
                "show_touches", 1);
        TestingSettings activity = Robolectric.buildActivity(TestingSettings.class).setup().get();
        PreferenceScreen screen = activity.getPreferenceScreen();

        // Four preferences make up the screen.
        assertEquals(4, screen.getPreferenceCount());
        TwoStatePreference touches = (TwoStatePreference) screen.findPreference("show_touches");
        assertTrue(touches.isChecked());
        TwoStatePreference bounds = (TwoStatePreference) screen.findPreference("layout_bounds");
        assertFalse(bounds.isChecked());

        // Each click flips its switch: show_touches goes from 1 to 0 in Settings.System, and
        // bounds goes from off to on with debug.layout set to "1".
        touches.performClick(screen);
        bounds.performClick(screen);

        assertEquals(0, Settings.System.getInt(activity.getContentResolver(), "show_touches", -1));
        assertEquals("1", SystemProperties.get("debug.layout"));
        assertTrue(bounds.isChecked());
    }
}

/*
 * Builds the top-level Settings activity under Robolectric and reads its header titles back
 * through the list adapter. One test checks the full list for the default user and that starting a
 * fragment routes to SubSettings. The other moves the process to user 10 and expects the Testing
 * header to drop out.
 */
package com.android.settings;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Process;
import android.os.UserHandle;
import android.preference.PreferenceActivity.Header;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowProcess;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The top-level screen lists its headers and opens their fragments in SubSettings. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    private static List<String> titles(Settings settings) {
        ListAdapter adapter = settings.getListAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Headers may hold their title as a resource, so getTitle needs the activity's
            // Resources to turn it into text.
            titles.add(((Header) adapter.getItem(i)).getTitle(settings.getResources()).toString());
        }
        return titles;
    }

    @Test
    public void showsHeadersAndOpensFragmentsInSubSettings() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

        // No certificates page on this machine, so its header is left out.
        assertEquals(Arrays.asList("Battery", "Auto-sync data", "Testing"), titles(settings));
        // Null passes no arguments to the fragment, and the two zeros give no title resources.
        Intent intent = settings.onBuildStartFragmentIntent(
                "com.velnenor.settings.stamina.StaminaSettings", null, 0, 0);
        assertEquals(SubSettings.class.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void otherUsersSeeOnlyHeadersForAllUsers() {
        // UserHandle.getUid keeps the app id but places it under user 10, so the activity runs as
        // a secondary user.
        ShadowProcess.setUid(UserHandle.getUid(10, Process.myUid()));
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();

        assertEquals(Arrays.asList("Battery", "Auto-sync data"), titles(settings));
    }
}

/*
 * Tests two-state switches run by SomcPreferenceActivity. A switch either mirrors an integer in
 * Settings.Secure or Settings.System, writing clicks back and following later changes, or sends a
 * broadcast carrying the new state in a named extra. When the broadcast is ordered, the result
 * extras can overrule the click and set the summary. addSwitch builds a switch keyed "switch" from
 * attribute pairs and adds it to the activity's screen before resume.
 */
package com.velnenor.settings.preference.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Looper;
import android.preference.PreferenceScreen;
import android.provider.Settings;

import com.android.settings.R;
import com.velnenor.settings.preference.SwitchPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Two-state preferences: stored in Settings.Secure and followed on change, or broadcast. */
@RunWith(RobolectricTestRunner.class)
public class TwoStateUtilTest {

    private SwitchPreference addSwitch(ActivityController<SomcPreferenceActivity> controller,
            Object... attrValuePairs) {
        SomcPreferenceActivity activity = controller.get();
        PreferenceScreen screen = activity.getPreferenceScreen();
        // The screen is created on the first call and reused by later calls on the same activity.
        if (screen == null) {
            screen = activity.getPreferenceManager().createPreferenceScreen(activity);
            activity.setPreferenceScreen(screen);
        }
        org.robolectric.android.AttributeSetBuilder builder =
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, "switch");
        for (int i = 0; i < attrValuePairs.length; i += 2) {
            builder.addAttribute((Integer) attrValuePairs[i], (String) attrValuePairs[i + 1]);
        }
        SwitchPreference preference = new SwitchPreference(activity, builder.build());
        screen.addPreference(preference);
        return preference;
    }

    @Test
    public void storedValueFollowsSecureAndSystemSettings() {
        ActivityController<SomcPreferenceActivity> controller =
                Robolectric.buildActivity(SomcPreferenceActivity.class).create();
        SwitchPreference secure = addSwitch(controller, R.attr.valueOfSettingsSecure, "s_key");
        // The value is written before resume, so the switch starts checked from it.
        Settings.Secure.putInt(controller.get().getContentResolver(), "s_key", 1);
        controller.start().resume();
        assertTrue(secure.isChecked());

        // A click unchecks the switch and writes 0 back to the same key.
        secure.performClick(controller.get().getPreferenceScreen());
        assertFalse(secure.isChecked());
        assertEquals(0, Settings.Secure.getInt(controller.get().getContentResolver(), "s_key", -1));

        // A second activity gives the system-setting switch a screen of its own.
        ActivityController<SomcPreferenceActivity> second =
                Robolectric.buildActivity(SomcPreferenceActivity.class).create();
        SwitchPreference system = addSwitch(second, R.attr.valueOfSettingsSystem, "y_key");
        second.start().resume();
        // An unset key reads as unchecked.
        assertFalse(system.isChecked());
        Settings.System.putInt(second.get().getContentResolver(), "y_key", 1);
        // Idling delivers the settings change, and the resumed switch follows the new value 1.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(system.isChecked());
    }

    @Test
    public void orderedBroadcastResultSetsState() {
        ActivityController<SomcPreferenceActivity> controller =
                Robolectric.buildActivity(SomcPreferenceActivity.class).create();
        // An ordered broadcast whose extra "state" carries the switch's new state.
        SwitchPreference preference = addSwitch(controller, R.attr.isOrderedBroadcast, "true",
                R.attr.valueOnExtraStatusName, "state");
        preference.setIntent(new Intent("com.velnenor.test.SWITCH"));
        // The receiver expects 1, the state after a click from unchecked, then answers false with
        // a summary in the result extras.
        controller.get().registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Bundle result = getResultExtras(true);
                assertEquals(1, result.getInt("state"));
                result.putBoolean("state", false);
                result.putString("com.velnenor.settings.preference.SUMMARY", "refused");
            }
        }, new IntentFilter("com.velnenor.test.SWITCH"), Context.RECEIVER_EXPORTED);
        controller.start().resume();

        preference.performClick(controller.get().getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(controller.get().getApplication()).getBroadcastIntents();
        // The intent sent carries 1, but the ordered result turns the switch back off and its
        // summary becomes "refused".
        assertEquals(1, sent.get(sent.size() - 1).getIntExtra("state", -1));
        assertFalse(preference.isChecked());
        assertEquals("refused", preference.getSummary().toString());
    }

    @Test
    public void plainBroadcastKeepsTheChange() {
        ActivityController<SomcPreferenceActivity> controller =
                Robolectric.buildActivity(SomcPreferenceActivity.class).create();
        // Without the ordered flag the broadcast is plain, so no result comes back.
        SwitchPreference preference = addSwitch(controller, R.attr.valueOnExtraStatusName, "state");
        preference.setIntent(new Intent("com.velnenor.test.SWITCH"));
        controller.start().resume();

        preference.performClick(controller.get().getPreferenceScreen());
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(controller.get().getApplication()).getBroadcastIntents();
        // The state 1 is sent and the switch stays checked, because nothing answers a plain
        // broadcast.
        assertEquals(1, sent.get(sent.size() - 1).getIntExtra("state", -1));
        assertTrue(preference.isChecked());
    }
}

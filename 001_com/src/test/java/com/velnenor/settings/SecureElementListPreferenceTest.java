/*
 * Drives a SecureElementListPreference through resume, a choice, NFC being turned off and pause.
 * An NfcExtension is connected and set to the SIM element first, and the list sits on a screen
 * beside a checked "toggle_nfc" checkbox that it is made to depend on. AsyncTasks run inline and
 * the main looper is idled after resume, so the list's loaded state is in place before anything is
 * asserted.
 */
package com.velnenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceScreen;

import com.velnenor.nfc.NfcExtension;
import com.velnenor.settings.preference.util.SomcPreferenceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** Choosing the NFC secure element, on an NFC screen that hosts the list. */
@RunWith(RobolectricTestRunner.class)
public class SecureElementListPreferenceTest {

    @Test
    public void choosesSecureElement() throws Exception {
        // AsyncTasks run on the calling thread, so work started during resume finishes before the
        // looper is idled.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        NfcExtension device = new NfcExtension();
        device.connect(null);
        device.setCurrentSE("SIM");
        PreferenceActivity activity =
                Robolectric.buildActivity(SomcPreferenceActivity.class).create().get();
        PreferenceScreen screen = activity.getPreferenceManager().createPreferenceScreen(activity);
        CheckBoxPreference nfc = new CheckBoxPreference(activity);
        nfc.setKey("toggle_nfc");
        nfc.setChecked(true);
        screen.addPreference(nfc);
        SecureElementListPreference list = new SecureElementListPreference(activity,
                Robolectric.buildAttributeSet().build());
        list.setEntries(new String[] {"SIM card", "SmartMX"});
        list.setEntryValues(new String[] {"SIM", "SMX"});
        screen.addPreference(list);
        list.setDependency(screen);

        list.resume();
        shadowOf(Looper.getMainLooper()).idle();
        // After resume the value comes from the device's current element, and the summary is its
        // entry label, "SIM" mapping to "SIM card".
        assertEquals("SIM", list.getValue());
        assertEquals("SIM card", list.getSummary().toString());
        assertTrue(list.isSelectable());

        // The listener accepts the change and passes it to the device; the new summary differs
        // from the "SmartMX" entry, so it is not taken from the entries array.
        assertTrue(list.getOnPreferenceChangeListener().onPreferenceChange(list, "SMX"));
        assertEquals("SMX", device.getCurrentSE());
        assertEquals("Embedded secure element (SmartMX)", list.getSummary().toString());

        // With the NFC checkbox unchecked, re-enabling the list shows a prompt instead of an
        // element name.
        nfc.setChecked(false);
        list.setEnabled(true);
        assertEquals("Turn on NFC to choose a secure element", list.getSummary().toString());
        list.pause();
        // pause removes the change listener, so choices made after it no longer reach the device.
        assertEquals(null, list.getOnPreferenceChangeListener());
    }
}

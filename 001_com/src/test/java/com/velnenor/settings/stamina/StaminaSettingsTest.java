/*
 * Opens StaminaSettings as a fragment of SubSettings through StaminaScreens and checks the stamina
 * switch, the remaining-time estimates and the list rows against stub content providers. The power
 * service provider is registered before every test, but the location-based Wi-Fi provider only
 * where a test registers it, so its row can be checked both present and absent. row only searches
 * the list's laid-out children, so the rows have to fit on the h1000dp screen.
 */
package com.velnenor.settings.stamina;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1000dp")
public class StaminaSettingsTest {

    @Before
    public void setUp() {
        // Every screen needs the power service provider before it is opened.
        StaminaScreens.registerPowerService();
    }

    @Test
    public void staminaSwitchTurnsSavingModeOnAndShowsItsEstimates() {
        StaminaScreens.registerLocationBasedWifi();
        StaminaSettings fragment = StaminaScreens.open(StaminaSettings.class);
        Activity activity = fragment.getActivity();
        // A full battery lasts 24 hours without the saving mode and 36 hours with it.
        assertEquals("1 day", remainingTime(activity));

        Switch stamina = (Switch) activity.findViewById(R.id.switch_widget);
        stamina.performClick();
        // Idling runs the work started by the switch, so the provider and the estimate are updated
        // before the assertions.
        ShadowLooper.idleMainLooper();

        assertTrue(StaminaDataProviderUtils.isXssmEnabled(activity));
        assertTrue(stamina.isChecked());
        // With the saving mode on, 36 hours reads as one day and twelve hours.
        assertEquals("1 day 12 hours", remainingTime(activity));
    }

    @Test
    public void batteryPercentageAndLocationBasedWifiFollowTheirProviders() {
        StaminaScreens.registerLocationBasedWifi();
        ContentValues on = new ContentValues();
        on.put("lbw_enabled", 1);
        // lbw_enabled is set in the provider before opening, so the switch starts checked.
        RuntimeEnvironment.getApplication().getContentResolver().update(Uri.parse(
                "content://com.sonyericsson.android.locationbasedwifi.settingsprovider/lbw_state"),
                on, null, null);
        StaminaSettings fragment = StaminaScreens.open(StaminaSettings.class);
        Activity activity = fragment.getActivity();
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);

        Switch lbw = (Switch) StaminaScreens.row(list, "Location-based Wi-Fi")
                .findViewById(R.id.switch_widget);
        assertTrue(lbw.isChecked());
        // Turning it off starts a service with the disable action; only that action is checked.
        lbw.performClick();
        assertEquals("com.sonyericsson.android.locationbasedwifi.ACTION_DISABLE",
                shadowOf(activity).getNextStartedService().getAction());
        // Clicking the row itself, not a switch, turns the battery percentage on.
        StaminaScreens.clickRow(list, "Battery percentage");
        assertTrue(StaminaDataProviderUtils.isBatteryShown(activity));
    }

    @Test
    public void locationBasedWifiIsRemovedWithoutItsProvider() {
        // Without its provider the location-based Wi-Fi row is absent, while the other rows are
        // still shown.
        StaminaSettings fragment = StaminaScreens.open(StaminaSettings.class);
        Activity activity = fragment.getActivity();
        assertFalse(StaminaScreens.holds(activity.getWindow().getDecorView(), "Location-based Wi-Fi"));
        assertTrue(StaminaScreens.holds(activity.getWindow().getDecorView(), "Power saver"));
    }

    @Test
    public void powerSaverTurnedOnElsewhereStaysOn() {
        StaminaSettings fragment = StaminaScreens.open(StaminaSettings.class);
        Activity activity = fragment.getActivity();
        ListView list = (ListView) fragment.getView().findViewById(android.R.id.list);
        // The power saver is toggled away from the screen; runOneTask runs just one pending
        // main-looper task, after which the row's switch shows it on.
        StaminaDataProviderUtils.togglePowersaveEnable(activity);
        shadowOf(Looper.getMainLooper()).runOneTask();

        assertTrue(StaminaDataProviderUtils.isPowerSaverEnabled(activity));
        assertTrue(((Switch) StaminaScreens.row(list, "Power saver")
                .findViewById(R.id.switch_widget)).isChecked());
    }

    /**
     * Reads the remaining-time text shown on the screen.
     */
    private static String remainingTime(Activity activity) {
        return ((TextView) activity.findViewById(R.id.stamina_remaining_time)).getText().toString();
    }
}

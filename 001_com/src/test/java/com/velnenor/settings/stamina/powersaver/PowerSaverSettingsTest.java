/*
 * Drives the power-saver settings screen through the StaminaScreens helpers and checks what gets
 * stored by reading it back through a fresh PowerSaverAdapter. Each test opens the fragment,
 * clicks rows, switches or dialog buttons, and idles the main looper wherever a change must be
 * delivered before the assertion. The first test checks the Wi-Fi row before and after the
 * action-bar switch is turned on. The second covers the brightness and timeout dialogs. The third
 * covers a toggle made outside the screen.
 */
package com.velnenor.settings.stamina.powersaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;

import com.velnenor.settings.stamina.StaminaDataProviderUtils;
import com.velnenor.settings.stamina.StaminaScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class PowerSaverSettingsTest {

    private Context mContext;

    @Before
    public void setUp() {
        StaminaScreens.registerPowerService();
        // The application context is the one both the fragment and the feature() helper read
        // stored state from.
        mContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void featureToggledIsStoredOnceThePowerSaverIsOn() {
        PowerSaverSettings fragment = StaminaScreens.open(PowerSaverSettings.class);
        ListView list = (ListView) fragment.getView().findViewById(R.id.list);
        StaminaScreens.clickRow(list, "Turn off Wi-Fi");
        // With the power saver still off, clicking the row leaves the stored Wi-Fi feature
        // disabled.
        assertFalse(feature("Wifi").enabled);

        // The action bar's custom view is the switch checked in the last test; idling the main
        // looper lets the toggle land before isPowerSaverEnabled is asked.
        fragment.getActivity().getActionBar().getCustomView().performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(StaminaDataProviderUtils.isPowerSaverEnabled(mContext));
        StaminaScreens.clickRow(list, "Turn off Wi-Fi");

        // feature() builds a new adapter, so this checks the stored value rather than the row's
        // state in memory.
        assertTrue(feature("Wifi").enabled);
        // The stored state shows when the screen is opened again.
        ListView reopened = (ListView) StaminaScreens.open(PowerSaverSettings.class).getView()
                .findViewById(R.id.list);
        assertTrue(((CheckBox) StaminaScreens.row(reopened, "Turn off Wi-Fi")
                .findViewById(R.id.power_saver_check)).isChecked());
    }

    @Test
    public void brightnessIsPreviewedAndTimeoutOffersOnlyShorterTimes() {
        // Current brightness 200 and timeout 60000 ms are written before the screen opens, so the
        // dialogs start from them.
        Settings.System.putInt(mContext.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 200);
        Settings.System.putInt(mContext.getContentResolver(),
                Settings.System.SCREEN_OFF_TIMEOUT, 60000);
        // The power saver is turned on first so that the Brightness and Screen timeout rows open
        // their dialogs.
        StaminaDataProviderUtils.togglePowersaveEnable(mContext);
        PowerSaverSettings fragment = StaminaScreens.open(PowerSaverSettings.class);
        ListView list = (ListView) fragment.getView().findViewById(R.id.list);

        StaminaScreens.clickRow(list, "Brightness");
        AlertDialog brightness = ShadowAlertDialog.getLatestAlertDialog();
        brightness.findViewById(R.id.brightness_dialog_checkbox).performClick();
        ((SeekBar) brightness.findViewById(R.id.brightness_dialog_seekbar)).setProgress(130);
        // Progress 130 comes out as brightness 150, previewed on the dialog's window as 150/255,
        // about 0.588, and stored as 150 once OK is pressed.
        assertEquals(150 / 255f, brightness.getWindow().getAttributes().screenBrightness, 0.001f);
        brightness.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(150, feature("Brightness").param);
        assertTrue(feature("Brightness").enabled);

        StaminaScreens.clickRow(list, "Screen timeout");
        AlertDialog timeout = ShadowAlertDialog.getLatestAlertDialog();
        // Disabled, 15 and 30 seconds: the times below the current one.
        assertEquals(3, timeout.getListView().getCount());
        // Item 2 is the third entry, 30 seconds, which is stored as 30000 ms.
        shadowOf(timeout).clickOnItem(2);
        assertEquals(30000, feature("Timeout").param);
        assertTrue(feature("Timeout").enabled);
    }

    @Test
    public void powerSaverTurnedOnElsewhereStaysOn() {
        PowerSaverSettings fragment = StaminaScreens.open(PowerSaverSettings.class);
        StaminaDataProviderUtils.togglePowersaveEnable(mContext);
        // Only one posted task runs here, so the switch must already follow from that single
        // message.
        shadowOf(Looper.getMainLooper()).runOneTask();

        assertTrue(StaminaDataProviderUtils.isPowerSaverEnabled(mContext));
        assertTrue(((Switch) fragment.getActivity().getActionBar().getCustomView()).isChecked());
    }

    /**
     * Searches a freshly built adapter by feature id and throws AssertionError when the id is
     * absent, so a missing feature fails the test with its name.
     */
    private PowerSaverAdapter.Feature feature(String id) {
        PowerSaverAdapter stored = new PowerSaverAdapter(mContext);
        for (int i = 0; i < stored.getCount(); i++) {
            if (stored.getItem(i).id.equals(id)) {
                return stored.getItem(i);
            }
        }
        throw new AssertionError("no feature " + id);
    }
}

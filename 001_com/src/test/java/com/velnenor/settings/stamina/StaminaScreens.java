package com.velnenor.settings.stamina;

import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.android.settings.SubSettings;
import com.sonyericsson.android.locationbasedwifi.SettingsProvider;
import com.velnenor.superstamina.xperiapowerservice.PowerServiceProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Test helper: opens a stamina screen as the settings program does (a fragment of SubSettings),
 * with the providers of the phone's other apps replaced by those in stubs/.
 */
public final class StaminaScreens {

    private StaminaScreens() {
    }

    public static void registerPowerService() {
        Robolectric.setupContentProvider(PowerServiceProvider.class, PowerServiceProvider.AUTHORITY);
    }

    public static void registerLocationBasedWifi() {
        Robolectric.setupContentProvider(SettingsProvider.class, SettingsProvider.AUTHORITY);
    }

    /** The fragment, shown in SubSettings. */
    public static <T extends Fragment> T open(Class<T> fragment) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SubSettings.class)
                .putExtra(":android:show_fragment", fragment.getName());
        Activity activity = Robolectric.buildActivity(SubSettings.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        for (Fragment shown : activity.getFragmentManager().getFragments()) {
            if (fragment.isInstance(shown)) {
                return fragment.cast(shown);
            }
        }
        throw new AssertionError(fragment + " not shown");
    }

    /** The shown row of the list that holds a text view with this text. */
    public static View row(ListView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (holds(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        fail("no row \"" + text + "\"");
        return null;
    }

    /** Clicks the row as a tap on the list would. */
    public static void clickRow(ListView list, String text) {
        View row = row(list, text);
        int position = list.getPositionForView(row);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        ShadowLooper.idleMainLooper();
    }

    public static boolean holds(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (holds(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}

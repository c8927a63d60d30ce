/*
 * Tests the app picker fragment against three installed packages. Alpha has a launcher activity,
 * Beta has none, and a third package runs under uid 1000. The test checks which ViewPager page
 * lists which app and that the uid 1000 app is listed nowhere. It then picks Alpha, presses done
 * and reads the whitelist back. The tab helper finds a page by the app its list shows, not by
 * position.
 */
package com.velnenor.settings.stamina.xssm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.velnenor.settings.stamina.StaminaDataProviderUtils;
import com.velnenor.settings.stamina.StaminaScreens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class PackageDisplayListSettingsFragmentTest {

    private Context mContext;

    @Before
    public void setUp() throws Exception {
        StaminaScreens.registerPowerService();
        // The application context is the one the package manager shadow and the whitelist read
        // from.
        mContext = RuntimeEnvironment.getApplication();
        // The installed apps load on the calling thread, so the lists are there once shown.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        // The three-argument install picks a uid of 10000 plus the name length, so
        // "com.example.alpha" (17 characters) gets uid 10017.
        XssmSettingsTest.install(mContext, "com.example.alpha", "Alpha");
        ComponentName main = new ComponentName("com.example.alpha", "com.example.alpha.Main");
        // Alpha gets a main activity with a MAIN/LAUNCHER filter, which Beta lacks, so the two
        // apps land on different tabs.
        shadowOf(mContext.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(mContext.getPackageManager()).addIntentFilterForActivity(main, launcher);
        XssmSettingsTest.install(mContext, "com.example.beta", "Beta");
        // Uid 1000 is the system uid named in the test's comment below.
        XssmSettingsTest.install(mContext, "com.example.system", "System", 1000);
    }

    @Test
    public void appChosenInTheAppsTabIsWhitelistedOnDone() {
        PackageDisplayListSettingsFragment fragment =
                StaminaScreens.open(PackageDisplayListSettingsFragment.class);
        ViewPager pager = (ViewPager) fragment.getView()
                .findViewById(R.id.battery_power_saving_mode_tab_stub);
        ListView apps = tab(pager, "Alpha");
        // tab() picked the page holding Alpha, and Beta must not share it.
        assertFalse(StaminaScreens.holds(apps, "Beta"));
        assertTrue(StaminaScreens.holds(tab(pager, "Beta"), "Beta"));
        // The system uid's apps are not offered.
        assertFalse(StaminaScreens.holds(pager, "System"));

        StaminaScreens.clickRow(apps, "Alpha");
        // The done button writes the choice.
        fragment.getView().findViewById(R.id.battery_list_fragment_button_done).performClick();

        Cursor whitelist = StaminaDataProviderUtils.getWhitelist(mContext);
        assertTrue(whitelist.moveToFirst());
        assertEquals("com.example.alpha", whitelist.getString(whitelist.getColumnIndex("package")));
        // Exactly one row shows that only the clicked app was stored.
        assertEquals(1, whitelist.getCount());
        whitelist.close();
    }

    /** The page of the pager whose list shows the app. */
    private static ListView tab(ViewPager pager, String app) {
        // Only pages the pager has created as children are searched, and the first list holding
        // the app wins.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View list = pager.getChildAt(i).findViewById(R.id.battery_power_saving_mode_item_list);
            if (list != null && StaminaScreens.holds(list, app)) {
                return (ListView) list;
            }
        }
        throw new AssertionError("no tab lists " + app);
    }
}

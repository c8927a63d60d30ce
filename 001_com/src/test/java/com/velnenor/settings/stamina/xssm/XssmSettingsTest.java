/*
 * Tests the STAMINA-mode screen and its whitelist adapter. Apps are installed through install(),
 * and groups are inserted straight into the provider's whitelist_groups table. Results are read
 * back through StaminaDataProviderUtils. The tests cover row contents after a removal, when the
 * hint and threshold dialogs open, the switch following a toggle made elsewhere, an uninstalled
 * package, the add row and sort order. install() is shared with the picker test.
 */
package com.velnenor.settings.stamina.xssm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.velnenor.settings.stamina.StaminaDataProviderUtils;
import com.velnenor.settings.stamina.StaminaScreens;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class XssmSettingsTest {

    private Context mContext;

    @Before
    public void setUp() {
        StaminaScreens.registerPowerService();
        mContext = RuntimeEnvironment.getApplication();
    }

    @Test
    public void eachRowShowsItsOwnLabelOnceAndOnlyItsOwnIconAfterAnAppIsRemoved() {
        install(mContext, "com.example.mail", "Mail");
        install(mContext, "com.example.maps", "Maps");
        StaminaDataProviderUtils.setWhitelist(mContext,
                new HashSet<String>(Arrays.asList("com.example.mail", "com.example.maps")));
        // The group's label and icon are "package:type/name" references into this app, so its row
        // reads "Turn off Wi-Fi"; infoIntentPkg and infoIntentCls name the activity its info icon
        // starts, checked at the end.
        String own = mContext.getPackageName();
        ContentValues group = new ContentValues();
        group.put("label", own + ":string/power_saver_feature_wifi");
        group.put("icon", own + ":drawable/ic_xssm_add");
        group.put("infoIntentPkg", own);
        group.put("infoIntentCls", "com.example.GroupInfo");
        mContext.getContentResolver().insert(Uri.parse(
                "content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/whitelist_groups"),
                group);
        // The mode is turned on before the screen opens.
        StaminaDataProviderUtils.toggleXssmEnable(mContext);
        XssmSettings fragment = StaminaScreens.open(XssmSettings.class);
        ListView list = (ListView) fragment.getView().findViewById(R.id.xssm_list);
        String groupLabel = "Turn off Wi-Fi";
        // App rows show the flipped action icon, group rows the icon_in one.
        assertRowShows(list, "Mail", R.id.action_icon_flipped);
        assertRowShows(list, groupLabel, R.id.battery_list_item_action_icon_in);

        // Clicking Mail's flipped icon removes it from the whitelist; idling lets the list
        // refresh.
        StaminaScreens.row(list, "Mail").findViewById(R.id.action_icon_flipped).performClick();
        ShadowLooper.idleMainLooper();

        Cursor whitelist = StaminaDataProviderUtils.getWhitelist(mContext);
        // One of the two whitelisted packages remains.
        assertEquals(1, whitelist.getCount());
        whitelist.close();
        assertFalse(StaminaScreens.holds(list, "Mail"));
        // After the refresh, Maps and the group row must each show only their own label and icon.
        assertRowShows(list, "Maps", R.id.action_icon_flipped);
        View groupRow = assertRowShows(list, groupLabel, R.id.battery_list_item_action_icon_in);
        groupRow.findViewById(R.id.battery_list_item_action_icon_in).performClick();
        // The group's info icon starts the activity named by infoIntentCls.
        assertEquals("com.example.GroupInfo", shadowOf(fragment.getActivity())
                .getNextStartedActivity().getComponent().getClassName());
    }

    /** The row shows its label in one visible text view and only the given action icon. */
    private static View assertRowShows(ListView list, String label, int actionIcon) {
        View row = StaminaScreens.row(list, label);
        // Counts visible, non-empty text views among the title and app name; exactly one may show,
        // and it must match the label.
        int shown = 0;
        for (int id : new int[] {R.id.battery_list_item_title, R.id.app_name}) {
            TextView text = (TextView) row.findViewById(id);
            if (text.isShown() && text.getText().length() > 0) {
                assertEquals(label, text.getText().toString());
                shown++;
            }
        }
        assertEquals(1, shown);
        // Each action icon is visible only when it is the one asked for.
        for (int id : new int[] {R.id.action_icon_flipped, R.id.battery_list_item_action_icon_in}) {
            assertEquals(id == actionIcon, row.findViewById(id).isShown());
        }
        // The row is returned so a caller can click its icon.
        return row;
    }

    @Test
    public void hintAlwaysAndThresholdOnlyWhileTheSavingModeIsOn() {
        XssmSettings fragment = StaminaScreens.open(XssmSettings.class);
        ListView list = (ListView) fragment.getView().findViewById(R.id.xssm_list);
        StaminaScreens.clickRow(list, "Activation");
        // With the mode off, Activation opens no dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        // The hint row answers whatever the mode.
        StaminaScreens.clickRow(list, "What STAMINA mode does");
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        // Idling delivers the toggle so the Activation row then opens its dialog.
        StaminaDataProviderUtils.toggleXssmEnable(mContext);
        ShadowLooper.idleMainLooper();
        StaminaScreens.clickRow(list, "Activation");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((SeekBar) dialog.findViewById(R.id.xssm_threshold_slider)).setProgress(29);
        // Progress 29 is shown as "30%", one more than the progress.
        assertEquals("30%", ((TextView) dialog.findViewById(R.id.xssm_threshold_slider_text))
                .getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        // The raw progress 29 is stored, while the row's summary shows 30%.
        assertEquals(29, StaminaDataProviderUtils.getXssmBatteryThreshold(mContext));
        assertTrue(StaminaScreens.holds(list, "Turns on at 30% battery"));
    }

    @Test
    public void switchFollowsTheModeChangedElsewhere() {
        XssmSettings fragment = StaminaScreens.open(XssmSettings.class);
        // The mode is toggled outside the screen, and idling delivers the change to the open
        // fragment.
        StaminaDataProviderUtils.toggleXssmEnable(mContext);
        ShadowLooper.idleMainLooper();

        assertTrue(((Switch) fragment.getActivity().getActionBar().getCustomView()).isChecked());
    }

    @Test
    public void anUninstalledWhitelistedAppIsListedByItsPackageName() {
        // "com.example.gone" is never installed, so the row has no app label and shows the package
        // name instead.
        StaminaDataProviderUtils.setWhitelist(mContext,
                new HashSet<String>(Arrays.asList("com.example.gone")));
        XssmSettings fragment = StaminaScreens.open(XssmSettings.class);

        assertTrue(StaminaScreens.holds(fragment.getView().findViewById(R.id.xssm_list),
                "com.example.gone"));
    }

    @Test
    public void addRowOpensTheAppPicker() {
        StaminaDataProviderUtils.toggleXssmEnable(mContext);
        XssmSettings fragment = StaminaScreens.open(XssmSettings.class);
        StaminaScreens.clickRow((ListView) fragment.getView().findViewById(R.id.xssm_list),
                "Add applications");

        // The picker replaces the settings fragment in the same container, so it is found under
        // that fragment's id.
        assertTrue(fragment.getFragmentManager().findFragmentById(fragment.getId())
                instanceof PackageDisplayListSettingsFragment);
    }

    @Test
    public void appsAreSortedByLabelIgnoringCaseAndGroupsFollowThem() {
        install(mContext, "com.example.notes", "Notes");
        // A lowercase "mail" checks that case is ignored: a case-sensitive order would put "Notes"
        // ('N' is 78) before "mail" ('m' is 109).
        install(mContext, "com.example.mail", "mail");
        StaminaDataProviderUtils.setWhitelist(mContext,
                new HashSet<String>(Arrays.asList("com.example.notes", "com.example.mail")));
        String own = mContext.getPackageName();
        ContentValues group = new ContentValues();
        // This label resolves to "Apps active in standby", checked as the last item.
        group.put("label", own + ":string/xssm_whitelist_title");
        group.put("icon", own + ":drawable/ic_xssm_add");
        mContext.getContentResolver().insert(Uri.parse(
                "content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/whitelist_groups"),
                group);

        Cursor apps = StaminaDataProviderUtils.getWhitelist(mContext);
        Cursor groups = StaminaDataProviderUtils.getWhitelistGroups(mContext);
        XssmWhitelistAdapter adapter = new XssmWhitelistAdapter(mContext, apps, groups);
        // Both cursors are closed before any item is read.
        apps.close();
        groups.close();

        // Two apps plus one group make three items, with the group after the apps.
        assertEquals(3, adapter.getCount());
        assertEquals("mail", ((XssmSettingListItemBase) adapter.getItem(0)).getLabel());
        assertEquals("Notes", ((XssmSettingListItemBase) adapter.getItem(1)).getLabel());
        assertEquals("Apps active in standby",
                ((XssmSettingListItemBase) adapter.getItem(2)).getLabel().toString());
    }

    /** Installs an app with its own label, as the package manager lists it. */
    static void install(Context context, String packageName, String label) {
        // The default uid is 10000 plus the name length; for example, "com.example.mail" (16
        // characters) gets 10016.
        install(context, packageName, label, 10000 + packageName.length());
    }

    static void install(Context context, String packageName, String label, int uid) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // nonLocalizedLabel gives the app a label without any string resource.
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.uid = uid;
        shadowOf(context.getPackageManager()).installPackage(info);
    }
}

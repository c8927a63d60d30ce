/*
 * Tests the conditional preferences that SomcPreferenceActivity processes on resume. Attributes on
 * a preference can drop it (system feature, Settings.Secure or System value, owner-only, add,
 * system property, valid intent), move it (after, before), or act on others (IncludePreference
 * hands on a resource, RemovePreference drops a target). setUp creates the activity and an empty
 * screen but does not resume it, so each test adds its preferences first and then runs
 * start().resume() to trigger processing. Results are read as keys sorted by order.
 */
package com.velnenor.settings.preference.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceGroup;
import android.preference.PreferenceScreen;
import android.provider.Settings;
import android.util.AttributeSet;

import com.android.settings.R;
import com.velnenor.settings.preference.CheckBoxPreference;
import com.velnenor.settings.preference.IncludePreference;
import com.velnenor.settings.preference.IntentPreference;
import com.velnenor.settings.preference.PreferenceCategory;
import com.velnenor.settings.preference.RemovePreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** The conditional preferences as {@link SomcPreferenceActivity} processes them on resume. */
@RunWith(RobolectricTestRunner.class)
public class DependOnUtilTest {

    /** Records the resources that IncludePreference hands on. */
    public static class Host extends SomcPreferenceActivity {
        /**
         * Resource ids passed on by IncludePreference, in call order, recorded instead of being
         * inflated.
         */
        final List<Integer> included = new ArrayList<>();

        @Override
        public void addPreferencesFromResource(int preferencesResId) {
            included.add(preferencesResId);
        }
    }

    private ActivityController<Host> mController;
    private Host mHost;
    private PreferenceScreen mScreen;

    @Before
    public void setUp() {
        // Only created, so preferences can be added before the processing that runs on resume.
        mController = Robolectric.buildActivity(Host.class).create();
        mHost = mController.get();
        mScreen = mHost.getPreferenceManager().createPreferenceScreen(mHost);
        mHost.setPreferenceScreen(mScreen);
    }

    /**
     * The key is always set; the remaining arguments alternate an attribute id (Integer) and its
     * string value, and a wrong type fails the casts.
     */
    private AttributeSet attrs(String key, Object... attrValuePairs) {
        org.robolectric.android.AttributeSetBuilder builder =
                Robolectric.buildAttributeSet().addAttribute(android.R.attr.key, key);
        for (int i = 0; i < attrValuePairs.length; i += 2) {
            builder.addAttribute((Integer) attrValuePairs[i], (String) attrValuePairs[i + 1]);
        }
        return builder.build();
    }

    private Preference plain(PreferenceGroup group, String key) {
        Preference preference = new Preference(mHost);
        preference.setKey(key);
        group.addPreference(preference);
        return preference;
    }

    private List<String> keysInOrder(PreferenceGroup group) {
        List<Preference> list = new ArrayList<>();
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            list.add(group.getPreference(i));
        }
        // Moves are checked through getOrder, so the list is sorted by it; Collections.sort is
        // stable, so ties keep insertion order.
        Collections.sort(list, Comparator.comparingInt(Preference::getOrder));
        List<String> keys = new ArrayList<>();
        for (Preference preference : list) {
            keys.add(preference.getKey());
        }
        return keys;
    }

    @Test
    public void conditionsDropPreferencesAndEmptiedCategories() {
        // The NFC feature is absent and secure_on is 1, which settles the first two conditions.
        shadowOf(mHost.getPackageManager()).setSystemFeature("android.hardware.nfc", false);
        Settings.Secure.putInt(mHost.getContentResolver(), "secure_on", 1);
        plain(mScreen, "kept");
        mScreen.addPreference(new CheckBoxPreference(mHost,
                attrs("nfc", R.attr.hasSystemFeature, "android.hardware.nfc")));
        mScreen.addPreference(new CheckBoxPreference(mHost,
                attrs("secure", R.attr.settingsSecure, "secure_on")));
        mScreen.addPreference(new CheckBoxPreference(mHost,
                attrs("system", R.attr.settingsSystem, "system_unset")));
        mScreen.addPreference(new CheckBoxPreference(mHost,
                attrs("owner", R.attr.isOwnerOnly, "true")));
        mScreen.addPreference(new CheckBoxPreference(mHost, attrs("off", R.attr.add, "false")));
        PreferenceCategory category = new PreferenceCategory(mHost, attrs("category"));
        mScreen.addPreference(category);
        category.addPreference(new CheckBoxPreference(mHost,
                attrs("property", R.attr.systemProperty, "ro.unset.property")));

        mController.start().resume();

        // nfc goes for the missing feature, secure stays on 1, system goes on an unset setting,
        // owner stays for this user, off goes on add=false, and the category goes once its only
        // child fails on an unset property.
        assertEquals(Arrays.asList("kept", "secure", "owner"), keysInOrder(mScreen));
    }

    @Test
    public void afterAndBeforeMovePreferences() {
        plain(mScreen, "a");
        plain(mScreen, "b");
        plain(mScreen, "c");
        // afterA asks to follow "a", beforeC to precede "c"; "first" names its own key as its
        // before target.
        mScreen.addPreference(new CheckBoxPreference(mHost, attrs("afterA", R.attr.after, "a")));
        mScreen.addPreference(new CheckBoxPreference(mHost,
                attrs("first", R.attr.before, "first")));
        mScreen.addPreference(new CheckBoxPreference(mHost, attrs("beforeC", R.attr.before, "c")));

        mController.start().resume();

        // As asserted, "first" ends at the top, afterA directly after "a" and beforeC directly
        // before "c".
        assertEquals(Arrays.asList("first", "a", "afterA", "b", "beforeC", "c"),
                keysInOrder(mScreen));
    }

    @Test
    public void includeHandsOnItsResourceAndRemoveDropsItsTarget() {
        plain(mScreen, "a");
        PreferenceCategory category = new PreferenceCategory(mHost, attrs("category"));
        mScreen.addPreference(category);
        plain(category, "target");
        plain(category, "other");
        mScreen.addPreference(new IncludePreference(mHost,
                attrs("include", R.attr.include, "@xml/testing_prefs")));
        mScreen.addPreference(new IncludePreference(mHost, attrs("includeOff",
                R.attr.include, "@xml/settings_headers", R.attr.add, "false")));
        mScreen.addPreference(new RemovePreference(mHost, attrs("remove",
                R.attr.targetKey, "target", R.attr.targetParentKey, "category")));
        mScreen.addPreference(new RemovePreference(mHost, attrs("removeOff",
                R.attr.targetKey, "a", R.attr.systemProperty, "ro.unset.property")));

        mController.start().resume();

        // Only the enabled include reaches addPreferencesFromResource, and neither include nor
        // remove preference is left on the screen.
        assertEquals(Collections.singletonList(R.xml.testing_prefs), mHost.included);
        assertEquals(Arrays.asList("a", "category"), keysInOrder(mScreen));
        assertEquals(Collections.singletonList("other"), keysInOrder(category));
    }

    @Test
    public void removeFindsANestedTargetAndSkipsAMissingParent() {
        PreferenceCategory category = new PreferenceCategory(mHost, attrs("category"));
        mScreen.addPreference(category);
        plain(category, "target");
        plain(category, "other");
        // With no parent key the target is still found inside the category.
        mScreen.addPreference(new RemovePreference(mHost,
                attrs("remove", R.attr.targetKey, "target")));
        // The parent "gone" does not exist, so nothing is removed and "other" stays.
        mScreen.addPreference(new RemovePreference(mHost, attrs("removeGone",
                R.attr.targetKey, "other", R.attr.targetParentKey, "gone")));

        mController.start().resume();

        assertEquals(Collections.singletonList("other"), keysInOrder(category));
    }

    @Test
    public void validIntentAndMetaData() {
        Intent intent = new Intent("com.velnenor.test.ACTION");
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = mHost.getPackageName();
        activity.name = "Target";
        activity.metaData = new Bundle();
        // Title and summary resource ids go in the activity's meta-data under two differently
        // prefixed keys.
        activity.metaData.putInt("com.velnenor.settings.preference.TITLE", R.string.sim_simcard);
        activity.metaData.putInt("com.sonyericsson.preference.summary", R.string.sim_smartmx);
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = activity;
        // Registers the activity so the "meta" preference's intent resolves.
        shadowOf(mHost.getPackageManager()).addResolveInfoForIntent(intent, info);

        IntentPreference meta = new IntentPreference(mHost,
                attrs("meta", R.attr.hasMetaData, "true"));
        meta.setIntent(intent);
        mScreen.addPreference(meta);
        IntentPreference missing = new IntentPreference(mHost,
                attrs("missing", R.attr.isValidIntent, "true"));
        missing.setIntent(new Intent("com.velnenor.test.NOTHING"));
        mScreen.addPreference(missing);
        mScreen.addPreference(new IntentPreference(mHost,
                attrs("noIntent", R.attr.isValidIntent, "true")));

        mController.start().resume();

        // "missing" goes because nothing resolves its intent and "noIntent" because it has none.
        // "meta" stays, takes title and summary from the meta-data and has its intent cleared.
        assertEquals(Collections.singletonList("meta"), keysInOrder(mScreen));
        assertEquals("SIM card", meta.getTitle().toString());
        assertEquals("Embedded secure element (SmartMX)", meta.getSummary().toString());
        assertNull(meta.getIntent());
    }
}

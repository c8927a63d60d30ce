/*
 * Tests SomcSettingsHeader.loadHeadersFromResource, which takes headers from a Settings activity
 * and then applies rules read from each header's fragment-argument extras. depend_on extras drop a
 * header whose condition fails, while after, move and replace extras place or substitute headers
 * by resource id name or title resource name. HeaderSource stands in for the header resource, and
 * load reduces the result to titles in their final order. isForAllUsers is checked on single
 * headers without loading.
 */
package com.velnenor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceActivity.Header;
import android.telephony.TelephonyManager;

import com.android.settings.R;
import com.android.settings.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The rules that drop, move and replace headers by their extras. */
@RunWith(RobolectricTestRunner.class)
public class SomcSettingsHeaderTest {

    /** Hands the headers of a test to the rules instead of reading them from a resource. */
    public static class HeaderSource extends Settings {
        /**
         * Filled by each test before load is called; the resource id passed in is ignored.
         */
        final List<Header> headers = new ArrayList<>();

        @Override
        public void loadHeadersFromResource(int resid, List<Header> target) {
            // Headers reach the rules in the reverse of the order they were added here.
            List<Header> lastFirst = new ArrayList<>(headers);
            Collections.reverse(lastFirst);
            target.addAll(lastFirst);
        }
    }

    /**
     * extras are key/value pairs: a value of "true" or "false" is stored as a boolean, any other
     * as a string, so ("k","true") puts boolean k=true. An odd count fails at extras[i + 1].
     */
    private static Header header(String title, long id, String... extras) {
        Header header = new Header();
        header.title = title;
        header.id = id;
        // With no extras fragmentArguments stays null, which gives a header with no rules.
        if (extras.length > 0) {
            header.fragmentArguments = new Bundle();
            for (int i = 0; i < extras.length; i += 2) {
                if (extras[i + 1].equals("true") || extras[i + 1].equals("false")) {
                    header.fragmentArguments.putBoolean(extras[i], Boolean.parseBoolean(extras[i + 1]));
                } else {
                    header.fragmentArguments.putString(extras[i], extras[i + 1]);
                }
            }
        }
        return header;
    }

    private static List<String> load(HeaderSource source) {
        List<Header> target = new ArrayList<>();
        SomcSettingsHeader.loadHeadersFromResource(source, 0, target);
        List<String> titles = new ArrayList<>();
        for (Header header : target) {
            titles.add(header.title.toString());
        }
        return titles;
    }

    @Test
    public void dropsHeadersWhoseConditionFails() {
        HeaderSource source = Robolectric.buildActivity(HeaderSource.class).get();
        // Voice capability is off, so "voice", which needs it, is expected to go and "noVoice" to
        // stay.
        shadowOf((TelephonyManager) source.getSystemService(Context.TELEPHONY_SERVICE))
                .setVoiceCapable(false);
        // Nothing resolves this action, so the valid-intent condition fails and the header is
        // dropped.
        Header noActivity = header("noActivity", 0, "extra_depend_on_is_valid_intent", "true");
        noActivity.intent = new Intent("com.velnenor.test.NOTHING");
        source.headers.addAll(Arrays.asList(
                header("plain", 0),
                header("voice", 0, "extra_depend_on_is_voice_capable", "true"),
                header("noVoice", 0, "extra_depend_on_is_voice_capable", "false"),
                header("wifiOnly", 0, "extra_depend_on_is_wifi_only", "true"),
                header("mobile", 0, "extra_depend_on_is_wifi_only", "false"),
                noActivity,
                header("boolOff", 0, "extra_depend_on_resource",
                        "locale_forced_cust_sort_order_single"),
                header("missingBool", 0, "extra_depend_on_resource", "no_such_bool")));

        // As asserted: "wifiOnly" stays while "mobile" goes, "boolOff" goes because the named bool
        // resource is false, and "missingBool" stays because no bool of that name exists.
        assertEquals(Arrays.asList("plain", "noVoice", "wifiOnly", "missingBool"),
                load(source));
    }

    @Test
    public void movesAndReplacesHeaders() {
        HeaderSource source = Robolectric.buildActivity(HeaderSource.class).get();
        // stamina gets both an id and a title resource, so after_id and after_title can refer to
        // it by resource name.
        Header stamina = header("stamina", R.id.stamina_settings);
        stamina.titleRes = R.string.stamina_settings_header;
        source.headers.addAll(Arrays.asList(
                stamina,
                header("sync", R.id.sync_settings),
                header("testing", R.id.testing_settings),
                header("afterStamina", 0, "extra_after_id", "stamina_settings"),
                header("afterTitle", 0, "extra_after_title", "stamina_settings_header"),
                header("replacesTesting", 0, "extra_replace_id", "testing_settings"),
                header("movesSyncToEnd", 0, "extra_move_id", "sync_settings",
                        "extra_after_id", "certificates_settings"),
                header("movesMissing", 0, "extra_move_id", "certificates_settings")));

        // afterTitle and afterStamina land straight after stamina, replacesTesting takes testing's
        // place, and sync ends up last because its after target, certificates_settings, is absent.
        // The two move headers are not shown, and moving a missing id changes nothing.
        assertEquals(Arrays.asList("stamina", "afterTitle", "afterStamina", "replacesTesting",
                "sync"), load(source));
    }

    @Test
    public void forAllUsersOnlyWhenOwnerOnlyIsFalse() {
        // Only an explicit false for owner-only counts as all users; a header with no extras does
        // not.
        assertTrue(SomcSettingsHeader.isForAllUsers(
                header("h", 0, "extra_depend_on_is_owner_only", "false")));
        assertFalse(SomcSettingsHeader.isForAllUsers(
                header("h", 0, "extra_depend_on_is_owner_only", "true")));
        assertFalse(SomcSettingsHeader.isForAllUsers(header("h", 0)));
    }
}

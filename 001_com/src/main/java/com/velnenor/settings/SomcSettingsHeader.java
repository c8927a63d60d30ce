/*
 * Loads preference headers from an XML resource and filters and rearranges them into target using
 * rules stored as fragment arguments. Headers are taken from the end of the loaded list, so a
 * header without arguments, or one placed by no rule, lands in target in reverse of its resource
 * order. A rule can drop a header based on device capability, intent resolution or a boolean
 * resource. It can also move, place after or replace headers already in target. Rules name
 * resources, which are looked up in the app's own package; a header whose named resource is
 * missing is skipped.
 */
package com.velnenor.settings;

import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Bundle;
import android.preference.PreferenceActivity;

import com.android.settings.Settings;
import com.android.settings.Utils;

import java.util.ArrayList;
import java.util.List;

public final class SomcSettingsHeader extends PreferenceActivity {

    public static void loadHeadersFromResource(final Settings context, int resid,
            List<Header> target) {
        Resources res = context.getResources();
        String packageName = context.getPackageName();
        ArrayList<Header> tmpSettings = new ArrayList<Header>();
        context.loadHeadersFromResource(resid, tmpSettings);
        // Ignore menuitem according to some hardcoded rules.
        while (!tmpSettings.isEmpty()) {
            // Only headers already in target, those later in the resource or present before the
            // call, can be found by the move, after and replace rules.
            Header header = tmpSettings.remove(tmpSettings.size() - 1);
            Bundle fragmentArgs = header.fragmentArguments;
            if (fragmentArgs == null) {
                target.add(header);
                continue;
            }
            // Each extra_depend_on boolean keeps the header only when the device property equals
            // the stored value. For example, with extra_depend_on_is_voice_capable set to false, a
            // voice-capable device gives true == !false, so the header is skipped.
            try {
                // Ignore tags depending on is-voice-capable
                if (fragmentArgs.containsKey("extra_depend_on_is_voice_capable") &&
                    (Utils.isVoiceCapable(context) == !fragmentArgs.getBoolean(
                            "extra_depend_on_is_voice_capable", true))) {
                    continue;
                }

                // Ignore tags depending on is-wifi-only
                if (fragmentArgs.containsKey("extra_depend_on_is_wifi_only") &&
                    (Utils.isWifiOnly(context) == !fragmentArgs.getBoolean(
                            "extra_depend_on_is_wifi_only", true))) {
                    continue;
                }

                // Ignore tags depending on is-valid-intent
                if (fragmentArgs.containsKey("extra_depend_on_is_valid_intent")) {
                    PackageManager pm = context.getPackageManager();
                    // The header is kept only when at least one activity resolves its intent.
                    List<ResolveInfo> list = pm.queryIntentActivities(header.intent, 0);
                    if (list.isEmpty()) {
                        continue;
                    }
                }

                // Ignore tags depending on resource Boolean
                int resId = getResource(res, fragmentArgs,
                        "extra_depend_on_resource", "bool", packageName);
                // A resId of 0 means the key is absent or the name is unknown; only a present
                // boolean that is false drops the header.
                if ((resId != 0) && !res.getBoolean(resId)) {
                    continue;
                }

                // Move tag
                resId = getResource(res, fragmentArgs, "extra_move_id", "id", packageName);
                // The current header is dropped and the header with this id is taken out of
                // target; the rules that follow, still read from the current header's arguments,
                // then place the taken header. If the id is not in target, both are dropped.
                if (resId != 0) {
                    int index = getIndexOfId(target, resId, -1);
                    if (index == -1) {
                        continue;
                    }
                    header = target.remove(index);
                }

                // Move tag after other tag, specified by id
                resId = getResource(res, fragmentArgs, "extra_after_id", "id", packageName);
                if (resId != 0) {
                    // The default of size minus one makes an unknown id append the header at the
                    // end; with an empty target, it is added at index 0.
                    int index = getIndexOfId(target, resId, target.size() - 1);
                    target.add(index + 1, header);
                }

                // Move tag after another tag, specified by title
                resId = getResource(res, fragmentArgs, "extra_after_title", "string",
                        packageName);
                if (resId != 0) {
                    int index = getIndexOfTitle(target, resId, target.size() - 1);
                    target.add(index + 1, header);
                }

                // Replace tag
                resId = getResource(res, fragmentArgs, "extra_replace_id", "id", packageName);
                if (resId != 0) {
                    // If the id is not found, the header is dropped, because the final append
                    // skips headers that carry extra_replace_id.
                    int index= getIndexOfId(target, resId, -1);
                    if (index != -1) {
                        target.remove(index);
                        target.add(index, header);
                    }
                }

                // A header that no rule placed is appended, as a plain one is.
                if (!fragmentArgs.containsKey("extra_after_id")
                        && !fragmentArgs.containsKey("extra_after_title")
                        && !fragmentArgs.containsKey("extra_replace_id")) {
                    target.add(header);
                }
            } catch (Resources.NotFoundException e) {
                // Headers referring to a missing resource are skipped
            }
        }
    }

    /**
     * True only when the owner-only key is present and false; a header without arguments or
     * without the key gives false.
     */
    public static boolean isForAllUsers(Header header) {
        Bundle fragmentArgs = header.fragmentArguments;
        return ((fragmentArgs != null) &&
        fragmentArgs.containsKey("extra_depend_on_is_owner_only") &&
        !fragmentArgs.getBoolean("extra_depend_on_is_owner_only"));
    }

    private static int getIndexOfId(final List<Header> target, int resId, int defaultId) {
        // The labeled block returns the first index with a matching id, or the given default when
        // none matches.
        result: {
            for (int i = 0; i < target.size(); i++) {
                if (target.get(i).id == resId) {
                    defaultId = i;
                    break result;
                }
            }
        }
        return defaultId;
    }

    private static int getIndexOfTitle(final List<Header> target, int resId, int defaultId) {
        result: {
            for (int i = 0; i < target.size(); i++) {
                if (target.get(i).titleRes == resId) {
                    defaultId = i;
                    break result;
                }
            }
        }
        return defaultId;
    }

    private static int getResource(final Resources res, final Bundle fragmentArgs,
            String key, String defType, String packageName) {
        String value = fragmentArgs.getString(key);
        // getIdentifier returns 0 for an unknown name, so a missing key and an unknown name are
        // treated the same way.
        int resId = (value != null) ? res.getIdentifier(value, defType, packageName) : 0;
        return resId;
    }
}

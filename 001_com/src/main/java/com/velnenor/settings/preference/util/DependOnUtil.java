package com.velnenor.settings.preference.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.SystemProperties;
import android.os.UserHandle;
import android.preference.Preference;
import android.preference.PreferenceScreen;
import android.preference.TwoStatePreference;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;

import com.android.settings.R;
import com.velnenor.settings.preference.IncludePreference;
import com.velnenor.settings.preference.PreferenceGroup;
import com.velnenor.settings.preference.RemovePreference;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Utility class for {@link DependOn} classes.
 */
public class DependOnUtil {
    private final String mAfter;
    private final String mBefore;
    private final String mHasSystemFeature;
    private final String mSettingsSecure;
    private final String mSettingsSystem;
    private final String mSystemProperty;
    private final boolean mIsValidIntent;
    private final boolean mIsOwnerOnly;
    private final boolean mHasMetaData;
    /**
     * Starts from the add attribute and is only ever cleared by dependOn, so once a check fails
     * every later call also returns false.
     */
    private boolean mAdd = true;


    /**
     * Gets values from the layout attributes
     *
     * @param context The Context the preference is running in.
     * @param attrs The attributes of the XML tag that is inflating the
     *            preference.
     * @param defStyle The default style to apply to this preference. If 0, no
     *            style will be applied (beyond what is included in the theme).
     */
    public DependOnUtil(Context context, AttributeSet attrs, int defStyle) {
        // The indexes are positions within R.styleable.DependOnPreference and must follow the
        // order of its attributes.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.DependOnPreference, defStyle, 0);
        mAfter = a.getString(7);
        mBefore = a.getString(8);
        mAdd = a.getBoolean(0, true);
        mHasSystemFeature = a
                .getString(2);
        mSettingsSecure = a
                .getString(4);
        mSettingsSystem = a
                .getString(5);
        mSystemProperty = a
                .getString(3);
        mIsValidIntent = a.getBoolean(
                1, false);
        mIsOwnerOnly = a.getBoolean(
                6, false);
        mHasMetaData = a.getBoolean(
                9, false);
        a.recycle();
    }

    /**
     * Checks the DependOn attributes.
     * If the DependOn attributes are fulfilled mAdd will be left untouched, any other way mAdd is
     * set to false. If metadata is requested, the title and summaries of the
     * preference are taken from the metadata of the component resolving the intent.
     *
     * @param context The Context the preference is running in.
     * @param pref The preference which are to be checked
     * @param intent the intent to resolve. If it is null while a valid intent
     *            or metadata is required, false is returned.
     * @return True is the currently setup is correct and the preference can be
     *         displayed in the preference screen. False if not added.
     */
    public boolean dependOn(Context context, Preference pref, Intent intent) {
        // Each configured condition can only narrow mAdd. Attributes left unset skip their check.
        if (mHasSystemFeature != null) {
            mAdd = mAdd
                    && context.getPackageManager().hasSystemFeature(
                            mHasSystemFeature);
        }
        if (mSettingsSecure != null) {
            // A missing setting reads as 0, so the preference is hidden unless the value is
            // positive.
            int val = Settings.Secure.getInt(context.getContentResolver(),
                    mSettingsSecure, 0);
            mAdd = mAdd && (val > 0);
        }
        if (mSettingsSystem != null) {
            int val = Settings.System.getInt(context.getContentResolver(),
                    mSettingsSystem, 0);
            mAdd = mAdd && (val > 0);
        }
        if (mSystemProperty != null) {
            // An unset property reads as false and hides the preference.
            mAdd = mAdd && SystemProperties.getBoolean(mSystemProperty, false);
        }
        if (mIsOwnerOnly) {
            mAdd = mAdd && (UserHandle.myUserId() == UserHandle.USER_OWNER);
        }
        if (mIsValidIntent || mHasMetaData) {
            // Returns without touching mAdd, so a later call with an intent can still succeed.
            if (intent == null) {
                return false;
            }
            PackageManager packageManager = context.getPackageManager();
            // Activities are tried first. Broadcast receivers are tried only when no activity
            // matches.
            List<ResolveInfo> listOfReceivers = packageManager
                    .queryIntentActivities(intent,
                            PackageManager.GET_META_DATA);

            if (listOfReceivers == null || listOfReceivers.isEmpty()) {
                listOfReceivers = packageManager.queryBroadcastReceivers(
                        intent, PackageManager.GET_META_DATA);
            }
            if (listOfReceivers == null || listOfReceivers.isEmpty()) {
                mAdd = false;
            } else if (mHasMetaData) {
                // Only the metadata of the first receiver is used; warn if
                // there are more of them.
                if (listOfReceivers.size() != 1) {
                    for (ResolveInfo info : listOfReceivers) {
                        Log.w("SomcPreferences", pref.getKey()
                                + " has more than one intent for metadata in:"
                                + info.activityInfo.packageName);
                    }
                }
                // Only the first match supplies texts, in the order the PackageManager returned
                // them.
                final ResolveInfo listReceiver = listOfReceivers.get(0);
                // Zero marks a missing key: Bundle.getInt returns the default when the key is
                // absent, and 0 is never a valid resource id.
                final int titleError = 0;
                final int summaryError = 0;
                final int summaryOnError = 0;
                final int summaryOffError = 0;
                // If the package or a string id can't be found, the texts set so far stay and the
                // result still follows mAdd.
                try {
                    Resources res = packageManager
                            .getResourcesForApplication(listReceiver.activityInfo.packageName);
                    Bundle bundle = listReceiver.activityInfo.metaData;
                    if (res != null && bundle != null) {
                        // The sonymobile keys win, and the sonyericsson keys are only a fallback
                        // for title and summary. The on and off summaries have no fallback.
                        int textId = bundle.getInt("com.velnenor.settings.preference.TITLE", titleError);
                        if (textId != titleError) {
                            pref.setTitle(res.getString(textId));
                        } else {
                            // If the meta data isn't found using the
                            // sonymobile namespace. Check sonyericsson namespace
                            textId = bundle.getInt(
                                    "com.sonyericsson.preference.title", titleError);
                            if (textId != titleError) {
                                pref.setTitle(res.getString(textId));
                            }
                        }
                        textId = bundle.getInt(
                                "com.velnenor.settings.preference.SUMMARY", summaryError);
                        if (textId != summaryError) {
                            pref.setSummary(res.getString(textId));
                        } else {
                            // If the meta data isn't found using the
                            // sonymobile namespace. Check sonyericsson namespace
                            textId = bundle
                                    .getInt("com.sonyericsson.preference.summary",
                                            summaryError);
                            if (textId != summaryError) {
                                pref.setSummary(res.getString(textId));
                            }
                        }
                        if (pref instanceof TwoStatePreference) {
                            TwoStatePreference two = (TwoStatePreference) pref;
                            textId = bundle.getInt("com.velnenor.settings.preference.SUMMARY_ON",
                                    summaryOnError);
                            if (textId != summaryOnError) {
                                two.setSummaryOn(res.getString(textId));
                            }
                            textId = bundle.getInt(
                                    "com.velnenor.settings.preference.SUMMARY_OFF", summaryOffError);
                            if (textId != summaryOffError) {
                                two.setSummaryOff(res.getString(textId));
                            }
                        }
                    }
                } catch (PackageManager.NameNotFoundException nnfe) {
                } catch (Resources.NotFoundException nfe) {
                }
            }
        }
        return mAdd;
    }

    public String getAfter() {
        return mAfter;
    }

    public String getBefore() {
        return mBefore;
    }

    /**
     * Any custom PreferenceGroup counts as moving even without after or before, because sorting
     * moves its children into the parent.
     */
    private static boolean isMoving(DependOn pref) {
        return pref.getAfter() != null || pref.getBefore() != null
                || pref instanceof PreferenceGroup;
    }

    private static Preference findAfter(android.preference.PreferenceGroup group, DependOn pref) {
        Preference preference = null;
        // "last" and "first" name positions, not keys. Other values are keys looked up with
        // findPreference.
        if ("last".equals(pref.getAfter())) {
            preference = group.getPreference(group.getPreferenceCount() - 1);
        } else if (pref.getAfter() != null) {
            preference = group.findPreference(pref.getAfter());
        }
        return preference;
    }

    private static Preference findBefore(android.preference.PreferenceGroup group, DependOn pref) {
        Preference preference = null;
        if ("first".equals(pref.getBefore())) {
            preference = group.getPreference(0);
        } else if (pref.getBefore() != null) {
            preference = group.findPreference(pref.getBefore());
        }
        return preference;
    }

    private static android.preference.PreferenceGroup findParent(
            android.preference.PreferenceGroup group, Preference target) {
        for (int i = 0; i < group.getPreferenceCount(); i++) {
            Preference child = group.getPreference(i);
            if (child == target) {
                return group;
            }
            if (child instanceof android.preference.PreferenceGroup) {
                android.preference.PreferenceGroup found = findParent(
                        (android.preference.PreferenceGroup) child, target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static void reorderPreference(android.preference.PreferenceGroup group,
            Preference preference, int position) {
        // A custom PreferenceGroup is not re-added. Its children are taken out, last first, and
        // added to the parent at the given order, which flattens the group.
        group.removePreference(preference);
        if (preference instanceof PreferenceGroup) {
            android.preference.PreferenceGroup innerGroup = (android.preference.PreferenceGroup) preference;
            int count = innerGroup.getPreferenceCount();
            for (int i = count - 1; i >= 0; i--) {
                Preference child = innerGroup
                        .getPreference(i);
                innerGroup.removePreference(child);
                // To make sure the previous before preference
                // isn't the same.
                child.setOrder(position - 1);
                group.addPreference(child);
                // Setting the order after adding makes it differ from the value the child was
                // added with, so setOrder always sees a change.
                child.setOrder(position);
            }
        } else {
            // Set before adding so the group sorts the preference in at this position.
            preference.setOrder(position);
            group.addPreference(preference);
        }
    }

    private static void sortPreferences(android.preference.PreferenceGroup group,
            ArrayList<DependOn> movePreferences) {
        // Runs only for groups ordered as added and only when something moves. Otherwise the
        // orders are left as they are.
        if (group.isOrderingAsAdded() && !movePreferences.isEmpty()) {
            int count = group.getPreferenceCount();
            // Example: five preferences and two moving give intervall 5 and orders 5, 10, 15, 20,
            // 25. Offsets of at most the move count stay below the next spread order.
            int intervall = movePreferences.size() * 2 + 1;
            // Spread out the order of all preferences to leave room for the moved ones
            for (int i = count - 1; i >= 0; i--) {
                Preference preference = group.getPreference(i);
                preference.setOrder((i + 1) * intervall);
            }
            // Cleared while moving so re-added preferences keep their explicit orders, and set
            // again afterwards.
            group.setOrderingAsAdded(false);
            int position = 0;
            for (DependOn depend : movePreferences) {
                position++;
                Preference preference = (Preference) depend;
                Preference after = findAfter(group, depend);
                Preference before = findBefore(group, depend);
                // Placed just after the anchor. An anchor at 8 gives 9 for position 1 and 10 for
                // position 2.
                if (after != null) {
                    reorderPreference(group, preference,
                            after.getOrder() + position);
                } else if (before != null) {
                    // Placed just below the anchor: with two moving, an anchor at 15 and position
                    // 1 give 13. Math.max keeps the base at least intervall, the lowest spread
                    // order.
                    reorderPreference(group, preference,
                            (Math.max(before.getOrder(), intervall) - movePreferences
                                    .size() - 1 + position));
                } else if (preference instanceof PreferenceGroup) {
                    // A group with no anchor keeps its place, and its children take over its
                    // order.
                    reorderPreference(group, preference, preference.getOrder());
                }
            }
            group.setOrderingAsAdded(true);
        }
    }

    /**
     * Checks every {@link Preference} inside a
     * {@link android.preference.PreferenceGroup} to see if they are either
     * fulfilling the dependOn criteria or if they need to be moved.
     * <p>
     * If no preference is moved the order could end up unsorted. So make sure
     * the {@link PreferenceScreen} is empty before usage.
     *
     * @param rootScreen the root screen, used to look up remove targets.
     * @param preferenceScreen
     *            the group to be processed, should not be null.
     * @param addPreferencesFromResourceId
     *            A {@link PreferencesAdder}
     * @param onResumeListeners if a preference inside preferenceScreen contains
     *            a method to be performed onResume and onPause it is added here.
     */
    private static void addPreferencesFromResource(PreferenceScreen rootScreen,
            android.preference.PreferenceGroup preferenceScreen,
            PreferencesAdder addPreferencesFromResourceId,
            Collection<DependOn> onResumeListeners) {
        // Removals wait until after the loop so the indexes stay valid while iterating.
        ArrayList<Preference> removePrefs = new ArrayList<Preference>();
        ArrayList<DependOn> movePreferences = new ArrayList<DependOn>();

        // The count is re-read each pass, so preferences appended to this group while looping are
        // processed too.
        for (int i = 0; i < preferenceScreen.getPreferenceCount(); i++) {
            Preference preference = preferenceScreen.getPreference(i);
            boolean subGroupProcessed = false;
            // An include is always removed. Its resource is added only when its conditions hold.
            if (preference instanceof IncludePreference) {
                IncludePreference include = (IncludePreference) preference;
                if (include.dependOn()) {
                    addPreferencesFromResourceId
                            .addPreferencesFromResource(include
                                    .getIncludeResId());
                }
                subGroupProcessed = true;
                removePrefs.add(preference);
            } else if (preference instanceof DependOn) {
                DependOn depend = (DependOn) preference;
                // A failed preference is removed and its children are not visited.
                if (!depend.dependOn()) {
                    removePrefs.add(preference);
                    subGroupProcessed = true;
                } else {
                    if (isMoving(depend)) {
                        movePreferences.add(depend);
                    }
                    if (depend.hasResumeActions()) {
                        onResumeListeners.add(depend);
                    }
                }
            }
            if (!subGroupProcessed && preference instanceof android.preference.PreferenceGroup
                    && ((android.preference.PreferenceGroup) preference).getPreferenceCount() > 0) {
                addPreferencesFromResource(rootScreen, (android.preference.PreferenceGroup) preference,
                        addPreferencesFromResourceId, onResumeListeners);
                if (((android.preference.PreferenceGroup) preference).getPreferenceCount() == 0) {
                    // Nothing left in the category, schedule it for removal as well
                    removePrefs.add(preference);
                }
            }
        }

        // Sort must always be done otherwise the order of other preferences will be wrong
        sortPreferences(preferenceScreen, movePreferences);

        // Sorting runs before these removals, so preferences about to be removed can still serve
        // as after or before anchors.
        for (Preference preference : removePrefs) {
            preferenceScreen.removePreference(preference);

            // A RemovePreference acts only when it is itself in the removal list, and it then
            // removes its target as well.
            if (preference instanceof RemovePreference) {
                RemovePreference remove = (RemovePreference) preference;
                String key = remove.getTargetKey();
                String parentKey = remove.getTargetParentKey();

                if (!TextUtils.isEmpty(key)) {
                    // The target is looked up within its parent group only, so that a
                    // preference with the same key elsewhere isn't removed.
                    android.preference.PreferenceGroup targetGroup, tempGroup;
                    if (TextUtils.isEmpty(parentKey)) {
                        targetGroup = rootScreen;
                    } else {
                        tempGroup = (android.preference.PreferenceGroup) rootScreen.findPreference(parentKey);
                        targetGroup = tempGroup;
                    }
                    // findPreference also searches nested groups below targetGroup.
                    Preference kill = targetGroup == null ? null : targetGroup.findPreference(key);
                    if (kill != null) {
                        findParent(targetGroup, kill).removePreference(kill);
                    } else {
                        Log.e("SomcPreferences",
                                "Removing targetKey=" + key + ", targetParentKey=" + parentKey + " failed.");
                    }
                }
            }
        }
    }

    /**
     * Processes the dependOn criteria and moves of all preferences in the
     * given screen. Does nothing if the screen is null.
     */
    public static void addPreferencesFromResource(Context context,
            PreferenceScreen preferenceScreen,
            PreferencesAdder addPreferencesFromResourceId,
            Collection<DependOn> onResumeListeners) {
        // Starts with the screen as both the root and the group to process.
        if (preferenceScreen != null) {
            addPreferencesFromResource(preferenceScreen, preferenceScreen, addPreferencesFromResourceId,
                    onResumeListeners);
        }
    }
}

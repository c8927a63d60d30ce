/*
 * Wraps every read and write of the stamina and power-saver settings as calls on one content
 * provider, whose authority is shared by all the URI constants. Scalar values (enabled flags, time
 * estimates, thresholds, the battery-percentage flag) are read by moving to the first row, parsing
 * one string column and closing the cursor; a null cursor yields false or 0. Writes go through
 * update with ContentValues, or, for the whitelist, a batch of operations. Methods that return a
 * Cursor hand ownership to the caller, who must close it and must allow for null.
 */
package com.velnenor.settings.stamina;

import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.Context;
import android.content.OperationApplicationException;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.RemoteException;
import android.os.UserHandle;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Abstract with only static members, so it serves as a namespace and is never instantiated.
 */
public abstract class StaminaDataProviderUtils {
    // XSSM-URIs
    private static final Uri CONTENT_URI_WHITELIST = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/whitelist/user");

    private static final Uri CONTENT_URI_XSSM_ENABLED = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/enabled");

    private static final Uri CONTENT_URI_XSSM_TOGGLE_ENABLED = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/toggle_enabled");

    private static final Uri CONTENT_URI_XSSM_SHOW_ACTIVATION_DIALOG = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/activation_dialog");

    private static final Uri CONTENT_URI_STANDBY_WITH_XSSM = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/estimates/standby_with_xssm");

    private static final Uri CONTENT_URI_STANDBY_WITHOUT_XSSM = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/estimates/standby_without_xssm");

    private static final Uri CONTENT_URI_BATTERY_WITH_XSSM = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/estimates/battery_with_xssm");

    private static final Uri CONTENT_URI_BATTERY_WITHOUT_XSSM = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/estimates/battery_without_xssm");

    private static final Uri CONTENT_URI_XSSM_THRESHOLD = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/battery_threshold");

    private static final Uri CONTENT_URI_BATTERY_PERCENTAGE = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/battery_percentage");

    private static final Uri CONTENT_URI_INSTALLED_APPS = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/installedApps");

    // Powersaver-URIs
    private static final Uri CONTENT_URI_POWERSAVER_FEATURES = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/powersaver/features");

    private static final Uri CONTENT_URI_POWERSAVER_ENABLED = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/powersaver/enabled");

    private static final Uri CONTENT_URI_POWERSAVER_TOGGLE_ENABLED = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/powersaver/toggle_enabled");

    private static final Uri CONTENT_URI_POWERSAVER_SHOW_ACTIVATION_DIALOG = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/powersaver/activation_dialog");

    private static final Uri CONTENT_URI_POWERSAVER_THRESHOLD = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/powersaver/battery_threshold");

    private static final Uri CONTENT_URI_WHITELIST_GROUPS = Uri
            .parse("content://com.velnenor.superstamina.xperiapowerservice.provider/xssm/whitelist_groups");


    /**
     * Rows are limited to the calling user's id, so each user sees only their own whitelist
     * entries.
     */
    public static Cursor getWhitelist(final Context context) {
        final Cursor cursor = context.getContentResolver().query(CONTENT_URI_WHITELIST, null, "user = ?", new String[] {
                String.valueOf(UserHandle.myUserId())
        }, null);

        return cursor;
    }

    public static boolean isXssmEnabled(final Context context) {
        boolean xssmEnabled = false;
        final Cursor cursor = context.getContentResolver().query(CONTENT_URI_XSSM_ENABLED, null, null, null,
                null);
        if (null != cursor) {
            try {
                cursor.moveToFirst();
                // Boolean.parseBoolean gives true only for "true" in any case; null or any other
                // text reads as false.
                xssmEnabled = Boolean.parseBoolean(
                        cursor.getString(cursor.getColumnIndex("enabled")));
            } finally {
                // The finally block closes the cursor even when reading or parsing the column
                // throws.
                cursor.close();
            }
        }

        return xssmEnabled;
    }

    /**
     * Only the URI differs between the two estimates; both read the same "time" column through
     * getTimeEstimate.
     */
    public static int getStandbyTimeEstimate(final Context context, final boolean xssmEnabled) {
        return getTimeEstimate(context, xssmEnabled ? CONTENT_URI_STANDBY_WITH_XSSM
                : CONTENT_URI_STANDBY_WITHOUT_XSSM);
    }

    public static int getBatteryTimeEstimate(final Context context, final boolean xssmEnabled) {
        return getTimeEstimate(context, xssmEnabled ? CONTENT_URI_BATTERY_WITH_XSSM
                : CONTENT_URI_BATTERY_WITHOUT_XSSM);
    }

    /**
     * Shared reader for all four estimate URIs; returns 0 when the query yields no cursor.
     */
    private static int getTimeEstimate(final Context context, final Uri uri) {
        int estimation = 0;
        final Cursor cursor = context.getContentResolver().query(uri, null,
                null, null, null);
        if (null != cursor) {
            try {
                cursor.moveToFirst();
                // Integer.parseInt throws NumberFormatException on non-numeric text; the exception
                // reaches the caller after the cursor is closed.
                estimation = Integer.parseInt(
                        cursor.getString(cursor.getColumnIndex("time")));
            } finally {
                cursor.close();
            }
        }

        return estimation;
    }

    /**
     * Whether battery percentage should be shown
     */
    public static boolean isBatteryShown(final Context context) {
        boolean shouldShowBattery = false;
        final Cursor cursor = context.getContentResolver().query(CONTENT_URI_BATTERY_PERCENTAGE, null, null, null,
                null);
        if (null != cursor) {
            try {
                cursor.moveToFirst();
                shouldShowBattery = Boolean.parseBoolean(
                        cursor.getString(cursor.getColumnIndex("show_battery")));
            } finally {
                cursor.close();
            }
        }
        return shouldShowBattery;
    }

    /**
     * Set whether battery percentage should be shown
     */
    public static void setBatteryShown(final Context context, final boolean showBattery) {
        final ContentValues contentValues = new ContentValues(1);
        contentValues.put("show_battery", showBattery);
        // A null selection leaves it to the provider to decide which row the "show_battery" value
        // updates.
        context.getContentResolver().update(CONTENT_URI_BATTERY_PERCENTAGE, contentValues, null, null);
    }

    public static int getXssmBatteryThreshold(final Context context) {
        int threshold = 0;
        final Cursor cursor = context.getContentResolver().query(CONTENT_URI_XSSM_THRESHOLD, null,
                null, null, null);
        if (null != cursor) {
            try {
                cursor.moveToFirst();
                // Integer.valueOf returns a boxed value that is unboxed into the int; as with
                // parseInt, non-numeric text throws.
                threshold = Integer.valueOf(
                        cursor.getString(cursor.getColumnIndex("threshold")));
            } finally {
                cursor.close();
            }
        }

        return threshold;
    }

    public static void setXssmBatteryThreshold(final Context context, final int newThreshold) {
        final ContentValues contentValues = new ContentValues(1);
        contentValues.put("threshold", newThreshold);
        // Writes the raw threshold as given; no range is enforced here.
        context.getContentResolver().update(CONTENT_URI_XSSM_THRESHOLD, contentValues, null, null);
    }

    /**
     * Returns the provider's installed-apps cursor unfiltered; the caller owns and closes it.
     */
    public static Cursor getInstalledApplications(final Context context) {
        final Cursor cursor = context.getContentResolver().query(CONTENT_URI_INSTALLED_APPS, null, null, null, null);

        return cursor;
    }

    /**
     * Replaces the current user's whitelist with exactly the given set: one delete of every row
     * for this user, then one insert per package. The delete must come first in the list, or it
     * would also remove the rows just inserted. An empty set leaves only the delete, which clears
     * the whitelist; the HashSet guarantees no package is inserted twice.
     */
    public static void setWhitelist(final Context context, final HashSet<String> whitelist) {
        final String user = String.valueOf(UserHandle.myUserId());

        // Remove all old values and add all new
        final ArrayList<ContentProviderOperation> operations = new ArrayList<ContentProviderOperation>();
        operations.add(ContentProviderOperation.newDelete(CONTENT_URI_WHITELIST)
                .withSelection("user=?", new String[] {
                    user
                }).build());
        for (final String isApplicationInCategory : whitelist) {
            operations.add(ContentProviderOperation.newInsert(CONTENT_URI_WHITELIST)
                    .withValue("user", user)
                    .withValue("package", isApplicationInCategory).build());
        }

        try {
            // applyBatch takes the authority rather than a URI, and this string matches the
            // authority in every URI constant above.
            context.getContentResolver().applyBatch("com.velnenor.superstamina.xperiapowerservice.provider",
                    operations);
        } catch (final RemoteException e) {
            // Both checked batch exceptions are rethrown unchecked, so callers need no throws
            // clause but will see a RuntimeException on failure.
            throw new RuntimeException(e);
        } catch (final OperationApplicationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Deletes only the row matching both the current user and this package, leaving other users'
     * entries untouched.
     */
    public static void removePackageFromWhitelist(final Context context, final String packageId) {
        context.getContentResolver().delete(CONTENT_URI_WHITELIST,
                "user=? and package=?", new String[] {
                        String.valueOf(UserHandle.myUserId()), packageId
                });
    }

    public static Cursor getPowerSaverFeatures(final Context context) {
        final Cursor cursor = context.getContentResolver().query(CONTENT_URI_POWERSAVER_FEATURES, null, null, null,
                null);
        return cursor;
    }

    public static boolean isPowerSaverEnabled(final Context context) {
        boolean enabled = false;
        final Cursor cursor = context.getContentResolver().query(CONTENT_URI_POWERSAVER_ENABLED,
                null, null, null, null);
        if (null != cursor) {
            try {
                cursor.moveToFirst();
                enabled = Boolean.parseBoolean(
                        cursor.getString(cursor.getColumnIndex("enabled")));
            } finally {
                cursor.close();
            }
        }

        return enabled;
    }

    public static void updatePowerSaverFeature(final Context context, final String featureName,
            final boolean wantedStateOverriden, final int param) {
        final ContentValues contentValues = new ContentValues(3);
        contentValues.put("overriden", wantedStateOverriden);
        contentValues.put("param", param);
        // The feature name is passed as the selection string with no selection arguments, so the
        // provider reads it to pick the feature row; "overriden" and "param" are the values
        // written.
        context.getContentResolver().update(CONTENT_URI_POWERSAVER_FEATURES, contentValues, featureName, null);
    }

    public static int getPowerSaverBatteryThreshold(final Context context) {
        int threshold = 0;
        final Cursor cursor = context.getContentResolver().query(CONTENT_URI_POWERSAVER_THRESHOLD, null,
                null, null, null);
        if (null != cursor) {
            try {
                cursor.moveToFirst();
                // A null cursor leaves the threshold at 0, the same result as a stored value of 0.
                threshold = Integer.valueOf(
                        cursor.getString(cursor.getColumnIndex("threshold")));
            } finally {
                cursor.close();
            }
        }

        return threshold;
    }

    public static void setPowerSaverBatteryThreshold(final Context context, final int newThreshold) {
        final ContentValues contentValues = new ContentValues(1);
        contentValues.put("threshold", newThreshold);
        context.getContentResolver().update(CONTENT_URI_POWERSAVER_THRESHOLD, contentValues, null, null);
    }

    public static void toggleXssmEnable(final Context ctx) {
        // The ContentValues is empty because the update to the toggle URI is itself the request;
        // the provider flips the XSSM state.
        final ContentValues cv = new ContentValues(0);
        ctx.getContentResolver().update(StaminaDataProviderUtils.CONTENT_URI_XSSM_TOGGLE_ENABLED,
                cv, null, null);
    }

    public static void registerXssmEnableObserver(final Context ctx, final ContentObserver co) {
        // With notifyForDescendants false, the observer fires only for changes reported on the
        // exact enabled URI.
        ctx.getContentResolver().registerContentObserver(StaminaDataProviderUtils.CONTENT_URI_XSSM_ENABLED,
                false, co);
    }

    /**
     * Unregistering is not tied to a URI, so this removes the observer whichever URI it was
     * registered for.
     */
    public static void unregisterObserver(final Context ctx, final ContentObserver co) {
        ctx.getContentResolver().unregisterContentObserver(co);
    }

    public static void togglePowersaveEnable(final Context ctx) {
        final ContentValues cv = new ContentValues(0);
        // As with the XSSM toggle, the empty update to this URI asks the provider to flip
        // power-saver state.
        ctx.getContentResolver().update(CONTENT_URI_POWERSAVER_TOGGLE_ENABLED, cv, null, null);
    }

    public static void registerPowersaveEnableObserver(final Context ctx,
            final ContentObserver co) {
        ctx.getContentResolver().registerContentObserver(
                StaminaDataProviderUtils.CONTENT_URI_POWERSAVER_ENABLED, false, co);
    }

    public static void unRegisterPowersaveEnableObserver(final Context ctx,
            final ContentObserver co) {
        // Does the same as unregisterObserver; either removes the observer from all its
        // registrations.
        ctx.getContentResolver().unregisterContentObserver(co);
    }

    /**
     * Returns the whitelist-groups cursor unfiltered, with no per-user selection unlike
     * getWhitelist; the caller closes it.
     */
    public static Cursor getWhitelistGroups(final Context contet) {
        final Cursor cursor = contet.getContentResolver().query(CONTENT_URI_WHITELIST_GROUPS, null,
                null, null, null);
        return cursor;
    }
}

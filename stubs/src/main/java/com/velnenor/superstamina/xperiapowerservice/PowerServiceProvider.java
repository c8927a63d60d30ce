// Replacement of the phone's power service provider (another app of the phone): STAMINA and
// power-saver settings, whitelist and features kept in memory; registered by the start and tests.
package com.velnenor.superstamina.xperiapowerservice;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.BatteryManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Replacement of the phone's power service provider (another app of the phone, which the
 * settings screens only read and write). It keeps the STAMINA (xssm) and power-saver settings,
 * the whitelist, the whitelist groups and the power-saver features in memory, lists the installed
 * apps from the PackageManager, estimates battery and standby time from the battery level, and
 * notifies observers of each change. Every value is served as text, as the callers parse it. Not
 * in the main manifest: the start and the tests register it under {@link #AUTHORITY}.
 */
public class PowerServiceProvider extends ContentProvider {

    public static final String AUTHORITY = "com.velnenor.superstamina.xperiapowerservice.provider";

    private static final String WHITELIST = "xssm/whitelist/user";
    private static final String GROUPS = "xssm/whitelist_groups";
    private static final String FEATURES = "powersaver/features";
    private static final String INSTALLED_APPS = "installedApps";
    private static final String ESTIMATES = "xssm/estimates/";

    /** Hours that a full battery lasts, by estimate. */
    private static final Map<String, Integer> FULL_BATTERY_HOURS = new HashMap<String, Integer>();
    static {
        FULL_BATTERY_HOURS.put("standby_without_xssm", 240);
        FULL_BATTERY_HOURS.put("standby_with_xssm", 720);
        FULL_BATTERY_HOURS.put("battery_without_xssm", 24);
        FULL_BATTERY_HOURS.put("battery_with_xssm", 36);
    }

    /** The features this phone can turn off, in the order the service lists them. */
    private static final String[] FEATURE_IDS = {"Brightness", "Timeout", "Wifi", "BT", "GPS",
            "AutoSync", "DataTraffic", "haptic", "Gamma", "BraviaEngine", "XReality", "xLOUD"};

    /** Settings of one row each, by path. */
    private final Map<String, ContentValues> mSettings = new HashMap<String, ContentValues>();
    /** Tables of rows, by path. */
    private final Map<String, List<ContentValues>> mTables =
            new HashMap<String, List<ContentValues>>();

    @Override
    public boolean onCreate() {
        setting("xssm/enabled", "enabled", "false");
        setting("xssm/battery_threshold", "threshold", "14");
        setting("powersaver/enabled", "enabled", "false");
        setting("powersaver/battery_threshold", "threshold", "19");
        setting("battery_percentage", "show_battery", "false");
        mTables.put(WHITELIST, new ArrayList<ContentValues>());
        mTables.put(GROUPS, new ArrayList<ContentValues>());
        List<ContentValues> features = new ArrayList<ContentValues>();
        for (String id : FEATURE_IDS) {
            ContentValues row = new ContentValues();
            row.put("id", id);
            row.put("overriden", "false");
            row.put("param", id.equals("Brightness") ? "100" : id.equals("Timeout") ? "15000" : "0");
            row.put("saved_state", "0");
            row.put("state", "0");
            features.add(row);
        }
        mTables.put(FEATURES, features);
        return true;
    }

    private void setting(String path, String column, String value) {
        ContentValues row = new ContentValues();
        row.put(column, value);
        mSettings.put(path, row);
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        String path = path(uri);
        List<ContentValues> rows = new ArrayList<ContentValues>();
        if (mSettings.containsKey(path)) {
            rows.add(mSettings.get(path));
        } else if (path.startsWith(ESTIMATES) && FULL_BATTERY_HOURS.containsKey(
                path.substring(ESTIMATES.length()))) {
            ContentValues row = new ContentValues();
            row.put("time", String.valueOf(
                    FULL_BATTERY_HOURS.get(path.substring(ESTIMATES.length())) * batteryLevel() / 100));
            rows.add(row);
        } else if (path.equals(INSTALLED_APPS)) {
            return installedApps();
        } else if (mTables.containsKey(path)) {
            for (ContentValues row : mTables.get(path)) {
                if (matches(row, selection, selectionArgs)) {
                    rows.add(row);
                }
            }
        } else {
            return null;
        }
        return cursor(rows, columns(path, rows));
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues values) {
        List<ContentValues> table = mTables.get(path(uri));
        if (table == null) {
            throw new IllegalArgumentException("Cannot insert into " + uri);
        }
        table.add(text(values));
        notifyChange(uri);
        return Uri.withAppendedPath(uri, String.valueOf(table.size() - 1));
    }

    @Override
    public synchronized int delete(Uri uri, String selection, String[] selectionArgs) {
        List<ContentValues> table = mTables.get(path(uri));
        if (table == null) {
            throw new IllegalArgumentException("Cannot delete from " + uri);
        }
        int count = 0;
        for (Iterator<ContentValues> it = table.iterator(); it.hasNext(); ) {
            if (matches(it.next(), selection, selectionArgs)) {
                it.remove();
                count++;
            }
        }
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    /**
     * A toggle path flips the "enabled" setting beside it. The features take the feature id as
     * the whole selection.
     */
    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        String path = path(uri);
        if (path.endsWith("/toggle_enabled")) {
            String enabledPath = path.replace("/toggle_enabled", "/enabled");
            ContentValues row = mSettings.get(enabledPath);
            row.put("enabled", String.valueOf(!Boolean.parseBoolean(row.getAsString("enabled"))));
            notifyChange(Uri.parse("content://" + AUTHORITY + "/" + enabledPath));
            return 1;
        }
        if (mSettings.containsKey(path)) {
            mSettings.get(path).putAll(text(values));
            notifyChange(uri);
            return 1;
        }
        List<ContentValues> table = mTables.get(path);
        if (table == null) {
            throw new IllegalArgumentException("Cannot update " + uri);
        }
        int count = 0;
        for (ContentValues row : table) {
            if (path.equals(FEATURES) ? row.getAsString("id").equals(selection)
                    : matches(row, selection, selectionArgs)) {
                row.putAll(text(values));
                count++;
            }
        }
        if (count > 0) {
            notifyChange(uri);
        }
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    private Cursor installedApps() {
        MatrixCursor cursor = new MatrixCursor(new String[] {"uid", "package_name"});
        for (ApplicationInfo info : getContext().getPackageManager().getInstalledApplications(0)) {
            cursor.addRow(new Object[] {String.valueOf(info.uid), info.packageName});
        }
        return cursor;
    }

    /** The battery level in percent from the last battery broadcast; a full battery if none. */
    private int batteryLevel() {
        Intent battery = getContext().registerReceiver(null,
                new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (battery == null) {
            return 100;
        }
        int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
        return battery.getIntExtra(BatteryManager.EXTRA_LEVEL, scale) * 100 / scale;
    }

    private static String path(Uri uri) {
        String path = uri.getPath();
        return path.startsWith("/") ? path.substring(1) : path;
    }

    private static String[] columns(String path, List<ContentValues> rows) {
        if (path.equals(WHITELIST)) {
            return new String[] {"user", "package"};
        }
        if (path.equals(GROUPS)) {
            return new String[] {"label", "icon", "settingIntentPkg", "settingIntentCls",
                    "infoIntentPkg", "infoIntentCls"};
        }
        if (path.equals(FEATURES)) {
            return new String[] {"id", "overriden", "param", "saved_state", "state"};
        }
        return rows.get(0).keySet().toArray(new String[0]);
    }

    private static Cursor cursor(List<ContentValues> rows, String[] columns) {
        MatrixCursor cursor = new MatrixCursor(columns);
        for (ContentValues row : rows) {
            Object[] values = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                values[i] = row.getAsString(columns[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    /** The values as text, as the service stores them. */
    private static ContentValues text(ContentValues values) {
        ContentValues row = new ContentValues();
        for (String key : values.keySet()) {
            row.put(key, values.getAsString(key));
        }
        return row;
    }

    /**
     * Matches selections of the form "column = ? and column = ?", each "?" taken from the
     * arguments in order. No selection matches every row.
     */
    private static boolean matches(ContentValues row, String selection, String[] args) {
        if (selection == null) {
            return true;
        }
        String[] terms = selection.split("(?i)\\s+and\\s+");
        for (int i = 0; i < terms.length; i++) {
            String column = terms[i].split("=")[0].trim();
            if (!args[i].equals(row.getAsString(column))) {
                return false;
            }
        }
        return true;
    }

    private void notifyChange(Uri uri) {
        getContext().getContentResolver().notifyChange(uri, null);
    }
}

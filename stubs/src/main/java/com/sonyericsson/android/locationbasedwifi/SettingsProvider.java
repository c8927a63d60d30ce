// Replacement of the location-based Wi-Fi app's settings provider (another app of the phone):
// its one state row kept in memory; registered by the start and tests.
package com.sonyericsson.android.locationbasedwifi;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

/**
 * Replacement of the location-based Wi-Fi app's settings provider (another app of the phone): it
 * keeps the one "lbw_state" row, whose "lbw_enabled" the settings screen reads, in memory, and
 * notifies observers when it changes. Not in the main manifest: the start and the tests register
 * it under {@link #AUTHORITY}.
 */
public class SettingsProvider extends ContentProvider {

    public static final String AUTHORITY =
            "com.sonyericsson.android.locationbasedwifi.settingsprovider";

    private int mEnabled;

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
            String[] selectionArgs, String sortOrder) {
        if (!"/lbw_state".equals(uri.getPath())) {
            return null;
        }
        MatrixCursor cursor = new MatrixCursor(new String[] {"lbw_enabled"});
        cursor.addRow(new Object[] {mEnabled});
        return cursor;
    }

    @Override
    public synchronized int update(Uri uri, ContentValues values, String selection,
            String[] selectionArgs) {
        if (!"/lbw_state".equals(uri.getPath()) || !values.containsKey("lbw_enabled")) {
            return 0;
        }
        mEnabled = values.getAsInteger("lbw_enabled");
        getContext().getContentResolver().notifyChange(uri, null);
        return 1;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("lbw_state has one row");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("lbw_state has one row");
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }
}

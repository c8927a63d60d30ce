/*
 * Immutable snapshot of one video ad row, read column by column from the cursor's current
 * position, so the caller must already have moved the cursor onto a row.
 */
package com.facebook.videoads.database;

import android.database.Cursor;

import com.facebook.ipc.videoads.VideoAdsContract$VideoAdsTable.Columns;

public class LocalVideoAdUnit {
  public final String videoId;
  public final String videoUrl;
  public final boolean enabled;
  public final long startTime;
  public final long endTime;
  public final String status;
  public final long downloadId;
  public final long lastUpdated;
  public final String filePath;

  public LocalVideoAdUnit(Cursor cursor) {
    videoId = cursor.getString(Columns.VIDEO_ID.getColumnIndex(cursor));
    videoUrl = cursor.getString(Columns.VIDEO_URL.getColumnIndex(cursor));
    // Stored as an integer, and any positive value reads as true; insert writes 1 or 0, so 0 comes
    // back false.
    enabled = (cursor.getInt(Columns.ENABLED.getColumnIndex(cursor)) > 0);
    startTime = cursor.getLong(Columns.START_TIME.getColumnIndex(cursor));
    endTime = cursor.getLong(Columns.END_TIME.getColumnIndex(cursor));
    status = cursor.getString(Columns.STATUS.getColumnIndex(cursor));
    downloadId = cursor.getLong(Columns.DOWNLOAD_ID.getColumnIndex(cursor));
    lastUpdated = cursor.getLong(Columns.LAST_UPDATED.getColumnIndex(cursor));
    filePath = cursor.getString(Columns.FILE_PATH.getColumnIndex(cursor));
  }
}

/*
 * Declares the SQLite columns of the video ads table, each with its name and declared type, for
 * code that builds or queries that table.
 */
package com.facebook.ipc.videoads;

import com.facebook.database.sqlite.SqlColumn;

/** The columns of the downloaded video ads table. */
public class VideoAdsContract$VideoAdsTable {
  public static class Columns {
    /**
     * video_id is the primary key, so the table holds one row per video.
     */
    public static final SqlColumn VIDEO_ID = new SqlColumn("video_id", "TEXT PRIMARY KEY");
    public static final SqlColumn VIDEO_URL = new SqlColumn("video_url", "TEXT");
    /**
     * SQLite has no boolean type, so this column is declared INTEGER.
     */
    public static final SqlColumn ENABLED = new SqlColumn("enabled", "INTEGER");
    public static final SqlColumn START_TIME = new SqlColumn("start_time", "INTEGER");
    public static final SqlColumn END_TIME = new SqlColumn("end_time", "INTEGER");
    public static final SqlColumn STATUS = new SqlColumn("status", "TEXT");
    public static final SqlColumn DOWNLOAD_ID = new SqlColumn("download_id", "INTEGER");
    public static final SqlColumn LAST_UPDATED = new SqlColumn("last_updated", "INTEGER");
    public static final SqlColumn FILE_PATH = new SqlColumn("file_path", "TEXT");
  }
}

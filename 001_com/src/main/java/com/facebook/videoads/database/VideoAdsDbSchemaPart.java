/*
 * Describes the video ads schema through one shared instance: schema part videoads at version 1,
 * holding one table, also named videoads, with nine columns in the order listed.
 */
package com.facebook.videoads.database;

import com.facebook.database.sqlite.SqlColumnsTable;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.ipc.videoads.VideoAdsContract$VideoAdsTable.Columns;
import com.google.common.collect.ImmutableList;

/** The video ads database: one table of downloaded ads. */
public class VideoAdsDbSchemaPart extends TablesDbSchemaPart {
  private static final VideoAdsDbSchemaPart INSTANCE = new VideoAdsDbSchemaPart();

  public static VideoAdsDbSchemaPart getInstance() {
    return INSTANCE;
  }

  /**
   * Private, so the instance built eagerly for getInstance is the only one.
   */
  private VideoAdsDbSchemaPart() {
    super("videoads", 1, ImmutableList.of(new SqlColumnsTable("videoads", ImmutableList.of(
        Columns.VIDEO_ID, Columns.VIDEO_URL, Columns.ENABLED, Columns.START_TIME,
        Columns.END_TIME, Columns.STATUS, Columns.DOWNLOAD_ID, Columns.LAST_UPDATED,
        Columns.FILE_PATH))));
  }
}

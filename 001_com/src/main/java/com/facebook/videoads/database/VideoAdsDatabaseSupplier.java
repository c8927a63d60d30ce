/*
 * Supplies the database named videoads_db, built from the single video ads schema part and given
 * the process registry and thread checker it is constructed with.
 */
package com.facebook.videoads.database;

import android.content.Context;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

/** The database of downloaded video ads. */
public class VideoAdsDatabaseSupplier extends AbstractDatabaseSupplier {
  public VideoAdsDatabaseSupplier(Context context, DatabaseProcessRegistry processRegistry,
      DbThreadChecker threadChecker, VideoAdsDbSchemaPart schemaPart) {
    super(context, processRegistry, threadChecker, ImmutableList.of(schemaPart), "videoads_db");
  }

  /** Opens the database ahead of its first use. */
  public void initialize() {
    // The returned database is discarded; the call is made only for its effect.
    getDatabase();
  }
}

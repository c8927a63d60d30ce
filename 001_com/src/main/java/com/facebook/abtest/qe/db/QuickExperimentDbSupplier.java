/*
 * Opens and creates the SQLite database that holds the experiment rows, as a singleton
 * SQLiteOpenHelper; the table is built from the contract's column names and read through
 * QuickExperimentContentProvider.
 */
package com.facebook.abtest.qe.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.facebook.abtest.qe.db.QuickExperimentContract.ExperimentsTable.Columns;

import javax.inject.Inject;
import javax.inject.Singleton;

/** The SQLite database of the experiment rows. */
@Singleton
public class QuickExperimentDbSupplier extends SQLiteOpenHelper {
  private static final String DB_NAME = "quick_experiments";

  @Inject
  public QuickExperimentDbSupplier(Context context) {
    // Version 1 with the default cursor factory; SQLiteOpenHelper calls onUpgrade only for a
    // stored database of a lower version.
    super(context, DB_NAME, null, 1);
  }

  public SQLiteDatabase getDatabase() {
    // Returns the helper's writable database, opening or creating it on first use.
    return getWritableDatabase();
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // A second row with the same user id hash, experiment id and data source replaces the first,
    // so a server row and a local override for one experiment can coexist.
    db.execSQL("CREATE TABLE " + QuickExperimentContract.ExperimentsTable.TABLE_NAME + " ("
        + Columns.USER_ID_HASH.getColumnName() + " TEXT, "
        + Columns.EXPERIMENT_ID.getColumnName() + " TEXT, "
        + Columns.EXPERIMENT_NAME.getColumnName() + " TEXT, "
        + Columns.HASH.getColumnName() + " TEXT, "
        + Columns.IN_EXPERIMENT.getColumnName() + " INTEGER, "
        + Columns.IN_OVERRIDE.getColumnName() + " INTEGER, "
        + Columns.EXPERIMENT_SOURCE.getColumnName() + " TEXT, "
        + Columns.LAST_MODIFIED_TIME_MILLIS.getColumnName() + " INTEGER, "
        + Columns.CUSTOM_CONTENT.getColumnName() + " TEXT, "
        + Columns.DATA_SOURCE.getColumnName() + " TEXT, "
        + Columns.META_INFO.getColumnName() + " TEXT, "
        + "UNIQUE (" + Columns.USER_ID_HASH.getColumnName() + ", "
        + Columns.EXPERIMENT_ID.getColumnName() + ", "
        + Columns.DATA_SOURCE.getColumnName() + ") ON CONFLICT REPLACE)");
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
  }
}

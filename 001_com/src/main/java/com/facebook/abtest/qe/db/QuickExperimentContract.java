/*
 * Names where the experiment data lives: the provider authority and content URI derived from the
 * app's package, and the experiments table's name and columns.
 */
package com.facebook.abtest.qe.db;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.facebook.inject.InjectorLike;

/** The content URIs and columns of the experiment data. */
public class QuickExperimentContract {
  public final String authority;
  public final ExperimentsTable experimentsTable;

  public QuickExperimentContract(Context context) {
    this.authority = context.getPackageName() + ".provider.quickexperiment";
    this.experimentsTable = new ExperimentsTable(authority);
  }

  public static QuickExperimentContract getInstance(InjectorLike injector) {
    // Builds a new contract on every call from the injector's Context.
    return new QuickExperimentContract(injector.getInstance(Context.class));
  }

  /** The table of experiment rows, one per user id hash, experiment and data source. */
  public static class ExperimentsTable {
    public static final String TABLE_NAME = "experiments";

    public final Uri contentUri;

    ExperimentsTable(String authority) {
      this.contentUri = Uri.parse("content://" + authority + "/" + TABLE_NAME);
    }

    public enum Columns {
      /**
       * These column names are also what QuickExperimentDbSupplier uses to create the table, so
       * renaming one changes the schema.
       */
      USER_ID_HASH("user_id_hash"),
      EXPERIMENT_ID("experiment_id"),
      EXPERIMENT_NAME("experiment_name"),
      HASH("hash"),
      IN_EXPERIMENT("in_experiment"),
      IN_OVERRIDE("in_override"),
      EXPERIMENT_SOURCE("experiment_source"),
      LAST_MODIFIED_TIME_MILLIS("last_modified_time_millis"),
      CUSTOM_CONTENT("custom_content"),
      DATA_SOURCE("data_source"),
      META_INFO("meta_info");

      private final String columnName;

      Columns(String columnName) {
        this.columnName = columnName;
      }

      public String getColumnName() {
        return columnName;
      }

      /**
       * Throws IllegalArgumentException when the cursor lacks the column, rather than returning
       * -1.
       */
      public int getColumnIndex(Cursor cursor) {
        return cursor.getColumnIndexOrThrow(columnName);
      }
    }
  }
}

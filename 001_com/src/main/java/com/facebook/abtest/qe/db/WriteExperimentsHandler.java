/*
 * Writes quick-experiment records to the "experiments" SQLite table and deletes them. Single and
 * batch writes wrap the inserts in one transaction, so a batch commits or rolls back as a whole.
 * Each row carries the current user id hash, the data source name, the serialized custom content
 * and, when present, the serialized meta info. Rows are written with replace, so a row that
 * conflicts on the table's unique keys is swapped out. Deletes run directly on the database,
 * outside any transaction: by experiment id, by experiment id plus data source, or for the whole
 * table.
 */
package com.facebook.abtest.qe.db;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.abtest.qe.annotations.ViewerContextUserIdHash;
import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.abtest.qe.db.QuickExperimentContract.ExperimentsTable.Columns;
import com.facebook.abtest.qe.protocol.sync.full.SyncQuickExperimentMetaInfoResult;
import com.facebook.abtest.qe.protocol.sync.full.SyncQuickExperimentMetaInfoResultHelper;
import com.facebook.inject.InjectorLike;
import com.google.common.base.Preconditions;

import java.util.Collection;

import javax.inject.Inject;
import javax.inject.Provider;

public class WriteExperimentsHandler {

  /**
   * Matches on the experiment id column alone; it is bound by deleteByHash.
   */
  private static final String hashSelection =
      Columns.EXPERIMENT_ID.getColumnName() + "=?";

  /**
   * Matches on experiment id and data source, with no user id condition; it is bound by
   * deleteByHashAndSource.
   */
  private static final String hashAndUserSelection =
      Columns.EXPERIMENT_ID.getColumnName() + "=? and " +
          Columns.DATA_SOURCE.getColumnName() + "=?";

  private final QuickExperimentDbSupplier dbSupplier;
  private final CustomContentSerialization serialization;
  private final Provider<String> userIdHashProvider;
  private final SyncQuickExperimentMetaInfoResultHelper metaInfoHelper;

    public static WriteExperimentsHandler getInstance(InjectorLike injector) {
    return new WriteExperimentsHandler(
        injector.getInstance(QuickExperimentDbSupplier.class),
        (SyncQuickExperimentMetaInfoResultHelper) SyncQuickExperimentMetaInfoResultHelper.getInstance(injector),
        (CustomContentSerialization) CustomContentSerialization.getInstance(injector),
        injector.getProvider(String.class, ViewerContextUserIdHash.class));
  }

  @Inject
  public WriteExperimentsHandler(
      QuickExperimentDbSupplier dbSupplier,
      SyncQuickExperimentMetaInfoResultHelper metaInfoHelper,
      CustomContentSerialization serialization,
      @ViewerContextUserIdHash Provider<String> userIdHashProvider) {
    // Only the database supplier is null-checked; the other dependencies are stored as given.
    this.dbSupplier = Preconditions.checkNotNull(dbSupplier);
    this.metaInfoHelper = metaInfoHelper;
    this.serialization = serialization;
    this.userIdHashProvider = userIdHashProvider;
  }

  public final void writeExperiment(
      QuickExperimentInfo info,
      DataSource source) {
    // A null info fails here, before any transaction is opened.
    Preconditions.checkNotNull(info);

    SQLiteDatabase db = dbSupplier.getDatabase();
    // setTransactionSuccessful is reached only if the insert returns normally. Otherwise
    // endTransaction in the finally block rolls back.
    db.beginTransaction();
    try {
      insertExperiment(db, info, source);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  public final void writeExperiments(
      Collection<QuickExperimentInfo> experiments,
      DataSource source) {
    // A null collection is a no-op; an empty one opens and commits an empty transaction.
    if (experiments == null) {
      return;
    }

    SQLiteDatabase db = dbSupplier.getDatabase();
    db.beginTransaction();
    // An exception from any element skips setTransactionSuccessful, so earlier rows in the same
    // batch are rolled back too.
    try {
      for (QuickExperimentInfo experiment : experiments) {
        insertExperiment(db, experiment, source);
      }
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  // This must be called within a db transaction!
  private void insertExperiment(
      SQLiteDatabase db,
      QuickExperimentInfo experiment,
      DataSource source) {
    ContentValues values = new ContentValues();

    // The hash is fetched per row and stored as the provider returns it.
    values.put(Columns.USER_ID_HASH.getColumnName(), userIdHashProvider.get());
    values.put(Columns.EXPERIMENT_ID.getColumnName(), experiment.getExperimentId());
    values.put(Columns.EXPERIMENT_NAME.getColumnName(), experiment.getExperimentName());
    values.put(Columns.HASH.getColumnName(), experiment.getHash());
    // Booleans are stored as 1 or 0, which the reader tests with == 1.
    values.put(Columns.IN_EXPERIMENT.getColumnName(), experiment.isInExperiment() ? 1 : 0);
    values.put(Columns.IN_OVERRIDE.getColumnName(), experiment.isInOverride() ? 1 : 0);
    values.put(Columns.EXPERIMENT_SOURCE.getColumnName(), experiment.getExperimentSource());
    values.put(Columns.LAST_MODIFIED_TIME_MILLIS.getColumnName(), experiment.getLastModifiedTimeMillis());
    String serializedContent = serialization.serialize(experiment.getCustomContent());
    values.put(Columns.CUSTOM_CONTENT.getColumnName(), serializedContent);
    values.put(Columns.DATA_SOURCE.getColumnName(), source.dbName);

    // When meta info is null the column is left out of the values, so a replaced row gets the
    // column's default.
    SyncQuickExperimentMetaInfoResult metaInfoResult = experiment.getMetaInfo();
    if (metaInfoResult != null) {
      values.put(Columns.META_INFO.getColumnName(), metaInfoHelper.serialize(metaInfoResult));
    }

    // SQLiteDatabase.replace signals failure by returning -1 instead of throwing. That return
    // value is ignored, so a failed row does not roll back the surrounding transaction.
    db.replace("experiments", null, values);
  }

    public final void deleteByHashAndSource(
        String hash,
        DataSource source) {
        // The argument order, experiment id then data source name, matches the placeholders in
        // hashAndUserSelection.
        String[] args = new String[2];
        args[0] = hash;
        args[1] = source.dbName;
        dbSupplier.getDatabase().delete("experiments", hashAndUserSelection, args);
    }

    /**
     * Returns the number of rows deleted, across every data source and user.
     */
    public final int deleteByHash(String hash) {
    String[] args = new String[1];
    args[0] = hash;
    return dbSupplier.getDatabase().delete("experiments", hashSelection, args);
  }

    /**
     * A null where clause deletes every row, for all users and sources.
     */
    public final void deleteAll() {
        dbSupplier.getDatabase().delete("experiments", null, null);
    }
}

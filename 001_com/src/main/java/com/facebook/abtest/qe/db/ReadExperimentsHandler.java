/*
 * Reads the current user's quick-experiment rows from the experiments content provider and returns
 * them as an immutable set of SerializedQuickExperimentInfo. Two public loaders share one private
 * loader. One returns every row for a data source; the other returns only rows where the user is
 * in the experiment or has an override. Both assert they are off the UI thread and time the work
 * with a tracer. The shared loader binds the data source name and the user id hash into the
 * selection and converts each row by column index. Rows without a server hash are reported but
 * still returned.
 */
package com.facebook.abtest.qe.db;

import android.content.ContentResolver;
import android.database.Cursor;

import com.facebook.abtest.qe.annotations.ViewerContextUserIdHash;
import com.facebook.abtest.qe.data.SerializedQuickExperimentInfo;
import com.facebook.abtest.qe.db.QuickExperimentContract.ExperimentsTable.Columns;
import com.facebook.common.android.AndroidModule$ContentResolverProvider;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.executors.DefaultAndroidThreadUtil;
import com.facebook.debug.log.BLog;
import com.facebook.debug.tracer.Tracer;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableSet;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;

public class ReadExperimentsHandler {
  private static Class<ReadExperimentsHandler> tag = ReadExperimentsHandler.class;

  /**
   * Binds two placeholders, data source then user id hash, and keeps a row when either flag column
   * is nonzero; SQLite treats nonzero integers as true.
   */
  @VisibleForTesting
  static final String relevantSelection =
      Columns.DATA_SOURCE.getColumnName() + "=? and " +
      Columns.USER_ID_HASH.getColumnName() + "=? and (" +
      Columns.IN_EXPERIMENT.getColumnName() + " or " +
      Columns.IN_OVERRIDE.getColumnName() + ")";

  /**
   * Same two placeholders in the same order as relevantSelection, with no membership filter, so
   * every row for the source and user matches.
   */
  @VisibleForTesting
  static final String allSelection =
      Columns.DATA_SOURCE.getColumnName() + "=? and " +
      Columns.USER_ID_HASH.getColumnName() + "=?";

  private final ContentResolver contentResolver;
  private final QuickExperimentContract contract;
  /**
   * Read on every load rather than once, so a change of viewer between calls changes which rows
   * match.
   */
  private final Provider<String> userIdHashProvider;
  private final Lazy<FbErrorReporter> errorReporter;
  private final AndroidThreadUtil threadUtil;

  /**
   * Builds a fresh handler from the injector on each call; nothing here caches it.
   */
  public static ReadExperimentsHandler getInstance(InjectorLike injector) {
    return new ReadExperimentsHandler(
        DefaultAndroidThreadUtil.getInstance(injector),
        AndroidModule$ContentResolverProvider.getContentResolver(injector),
        QuickExperimentContract.getInstance(injector),
        injector.getProvider(String.class, ViewerContextUserIdHash.class),
        injector.getLazy(FbErrorReporter.class));
  }

  @Inject
  ReadExperimentsHandler(
      AndroidThreadUtil threadUtil,
      ContentResolver contentResolver,
      QuickExperimentContract contract,
      Provider<String> userIdHashProvider,
      Lazy<FbErrorReporter> errorReporter) {
    this.threadUtil = threadUtil;
    this.contentResolver = contentResolver;
    this.contract = contract;
    this.userIdHashProvider = userIdHashProvider;
    this.errorReporter = errorReporter;
  }

  private Set<SerializedQuickExperimentInfo> loadExperiments(
      DataSource source,
      String select) {
    // The order must match the placeholders in both selection strings: data source name first,
    // then the hash.
    String[] selectionArgs = new String[] {
      source.dbName,
      getUserIdHash()
    };

    // A null projection asks for every column, so all the index lookups below can find their
    // column.
    Cursor cursor = contentResolver.query(
            contract.experimentsTable.contentUri, null, select, selectionArgs, null
    );

    ImmutableSet.Builder<SerializedQuickExperimentInfo> result = ImmutableSet.builder();
    // A null cursor yields an empty set instead of an error.
    if (cursor == null) {
      return result.build();
    }
    try {
      // Column indexes are resolved once per query instead of once per row.
      int experimentIdIndex = Columns.EXPERIMENT_ID.getColumnIndex(cursor);
      int experimentNameIndex = Columns.EXPERIMENT_NAME.getColumnIndex(cursor);
      int hashIndex = Columns.HASH.getColumnIndex(cursor);
      int inExperimentIndex = Columns.IN_EXPERIMENT.getColumnIndex(cursor);
      int inOverrideIndex = Columns.IN_OVERRIDE.getColumnIndex(cursor);
      int experimentSourceIndex = Columns.EXPERIMENT_SOURCE.getColumnIndex(cursor);
      int lastModifiedTimeMillisIndex = Columns.LAST_MODIFIED_TIME_MILLIS.getColumnIndex(cursor);
      int customContentIndex = Columns.CUSTOM_CONTENT.getColumnIndex(cursor);
      int metaInfoIndex = Columns.META_INFO.getColumnIndex(cursor);
      
      while (cursor.moveToNext()) {
        
        String experimentId = cursor.getString(experimentIdIndex);
        String experimentName = cursor.getString(experimentNameIndex);
        String serverSideHash = cursor.getString(hashIndex);
        // Only a stored value of exactly 1 counts as true; 0 or any other integer reads as false.
        // This matches the 1/0 the writer stores.
        boolean inExperiment = cursor.getInt(inExperimentIndex) == 1;
        boolean inOverride = cursor.getInt(inOverrideIndex) == 1;
        String experimentSource = cursor.getString(experimentSourceIndex);
        long lastModifiedTimeMillis = cursor.getLong(lastModifiedTimeMillisIndex);
        String customContent = cursor.getString(customContentIndex);
        String metaInfo = cursor.getString(metaInfoIndex);

        // The missing hash is only reported; the row is still added below with its null or empty
        // hash.
        if (Strings.isNullOrEmpty(serverSideHash)) {
          errorReporter.get().report("QuickExperimentInfoRead",
              "QuickExperimentInfo hash was unspecified for exp " + experimentId);
        }
        // The immutable set builder keeps only the first of any entries that are equal under the
        // info's equals.
        result.add(new SerializedQuickExperimentInfo.Builder()
                .setExperimentId(experimentId)
                .setExperimentName(experimentName)
                .setHash(serverSideHash)
                .setInExperiment(inExperiment)
                .setInOverride(inOverride)
                .setExperimentSource(experimentSource)
                .setLastModifiedTimeMillis(lastModifiedTimeMillis)
                .setCustomContent(customContent)
                .setMetaInfo(metaInfo)
                .build());
      }
    } finally {
      // Runs even when a column lookup or a build throws, so the cursor is never left open.
      cursor.close();
    }
    return result.build();
  }

  public final Set<SerializedQuickExperimentInfo> loadAllExperiments(DataSource source) {
    // Guards against running the blocking provider query on the UI thread.
    threadUtil.assertOnNonUiThread();
    Tracer tr = Tracer.startTracer("ReadExperimentsHandler.loadAllQuickExperimentInfo");
    Set<SerializedQuickExperimentInfo> set = loadExperiments(source, allSelection);
    long duration = tr.stopTracer();
    BLog.debug(tag, "Loading all quick experiment info took %d ms.", duration);
    return set;
  }

  
  public final Set<SerializedQuickExperimentInfo> loadRelevantExperiments(DataSource source) {
    threadUtil.assertOnNonUiThread();
    // Both loaders use the same tracer label; only the debug log message tells them apart.
    Tracer tr = Tracer.startTracer("ReadExperimentsHandler.loadAllQuickExperimentInfo");
    Set<SerializedQuickExperimentInfo> set = loadExperiments(source, relevantSelection);
    long duration = tr.stopTracer();
    BLog.debug(tag, "Loading relevant quick experiment info took %d ms.", duration);
    return set;
  }

  /**
   * A null hash becomes an empty string, so the selection argument is never null. Rows then match
   * only if they were stored with an empty hash.
   */
  private String getUserIdHash() {
    String userIdHash = userIdHashProvider.get();
    return userIdHash == null ? "" : userIdHash;
  }
}

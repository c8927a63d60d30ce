/*
 * Wraps the video ads SQLite table in a singleton: it reads rows into LocalVideoAdUnit objects,
 * inserts new rows as QUEUED_FOR_DOWNLOAD, updates status or file path by video id, and deletes
 * rows together with their downloaded files. The database is fetched from VideoAdsDatabaseSupplier
 * on every call. Most methods catch any exception, report it through logDbError with an
 * operation-specific code, and return an empty list, null or 0. insert rethrows after logging, and
 * insertValues does not catch at all.
 */
package com.facebook.videoads.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;

import com.facebook.common.util.StringUtil;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.ipc.videoads.VideoAdsContract$VideoAdsTable.Columns;
import com.facebook.videoads.analytics.VideoAdsLogger;
import com.facebook.videoads.analytics.VideoAdsLogger$VideoAdDbErrCode;
import com.facebook.videoads.analytics.VideoAdsLogger$VideoAdDeleteReason;
import com.facebook.videoads.analytics.VideoAdsLogger$VideoAdsDeleteParams;
import com.facebook.videoads.analytics.VideoAdsLogger$VideoAdsLoggingParam;
import com.google.common.collect.Lists;

import java.io.File;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * One shared instance is created lazily by getInstance, and the constructor is also the injection
 * entry point.
 */
@Singleton
public class VideoAdsDatabase {

  @Inject
  public VideoAdsDatabase(
      VideoAdsDatabaseSupplier databaseSupplier,
      VideoAdsLogger logger) {
    mLogger = logger;
    mDatabaseSupplier = databaseSupplier;
  }

  /**
   * Runs a query with no selection, projection or sort and returns every row it yields. If an
   * error occurs partway through, the rows read so far are returned, possibly as an empty list,
   * instead of throwing.
   */
  public final List<LocalVideoAdUnit> getAll() {
    List<LocalVideoAdUnit> allAds = Lists.newArrayList();
    SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
    queryBuilder.setTables(TABLE_NAME);
    Cursor cursor = null;
    try {
      cursor = queryBuilder.query(mDatabaseSupplier.getDatabase(), null, null, null, null, null, null);
      // moveToFirst is false for an empty table, so the do-while body only runs when at least one
      // row exists.
      if (cursor != null && cursor.moveToFirst()) {
        do {
          allAds.add(new LocalVideoAdUnit(cursor));
        } while (cursor.moveToNext());
      }
    } catch (Exception e) {
      mLogger.logDbError(VideoAdsLogger$VideoAdDbErrCode.QUERY_GET_VIDEOADS, e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return allAds;
  }

  /**
   * Returns the row whose download id matches, or null when nothing matches or the query throws.
   * If several rows match, only the first one the cursor yields is used.
   */
  public final LocalVideoAdUnit getByDownloadId(long downloadId) {
    Cursor cursor = null;
    SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
    queryBuilder.setTables(TABLE_NAME);
    // The id is bound as a string argument, not spliced into the clause; for example 42 becomes
    // the argument "42".
    String downloadIdWhereClause = StringUtil.format("%s = ?", Columns.DOWNLOAD_ID);
    List<String> args = Lists.newArrayList();
    args.add(Long.toString(downloadId));
    try {
      cursor = queryBuilder.query(
          mDatabaseSupplier.getDatabase(),
          null,
          downloadIdWhereClause,
          args.toArray(new String[args.size()]),
          null,
          null,
          null);
      LocalVideoAdUnit allAds = null;
      if (cursor != null && cursor.moveToFirst()) {
        allAds = new LocalVideoAdUnit(cursor);
      }

      // Returning inside try still runs finally, so the cursor is closed before the value leaves
      // the method.
      return allAds;
    } catch (Exception e) {
      mLogger.logDbError(VideoAdsLogger$VideoAdDbErrCode.QUERY_GET_VIDEOAD_WITH_DOWNLOADID, e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    // Reached only after a caught exception.
    return null;
  }

  /**
   * Same lookup as getByDownloadId but keyed on the video id column. Null means no match or a
   * failed query.
   */
  public final LocalVideoAdUnit getByVideoId(String videoId) {
    Cursor cursor = null;
    SQLiteQueryBuilder queryBuilder = new SQLiteQueryBuilder();
    queryBuilder.setTables(TABLE_NAME);
    String downloadIdWhereClause = StringUtil.format("%s = ?", Columns.VIDEO_ID);
    List<String> args = Lists.newArrayList();
    args.add(videoId);
    try {
      cursor = queryBuilder.query(
          mDatabaseSupplier.getDatabase(),
          null,
          downloadIdWhereClause,
          args.toArray(new String[args.size()]),
          null,
          null,
          null);
      LocalVideoAdUnit allAds = null;
      if (cursor != null && cursor.moveToFirst()) {
        allAds = new LocalVideoAdUnit(cursor);
      }

      return allAds;
    } catch (Exception e) {
      mLogger.logDbError(VideoAdsLogger$VideoAdDbErrCode.QUERY_GET_VIDEOAD_WITH_VIDEOID, e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return null;
  }

  /**
   * Stores an ad with an empty file path and status QUEUED_FOR_DOWNLOAD. insertValues replaces any
   * existing row with the same video id. Unlike the other writers, a failure here is logged and
   * then rethrown to the caller.
   */
  public final void insert(
      String videoId,
      String videoUrl,
      boolean enabled,
      long startTime,
      long endTime,
      long downloadId,
      long lastUpdated) {
    try {
      ContentValues values = new ContentValues();
      values.put(Columns.VIDEO_ID.getName(), videoId);
      values.put(Columns.VIDEO_URL.getName(), videoUrl);
      values.put(Columns.ENABLED.getName(), enabled ? 1 : 0);
      values.put(Columns.START_TIME.getName(), startTime);
      values.put(Columns.END_TIME.getName(), endTime);
      values.put(Columns.STATUS.getName(), VideoAdsDatabase$VideoAdStatus.QUEUED_FOR_DOWNLOAD.value);
      values.put(Columns.DOWNLOAD_ID.getName(), downloadId);
      values.put(Columns.FILE_PATH.getName(), "");
      values.put(Columns.LAST_UPDATED.getName(), lastUpdated);
      insertValues(values);
    } catch (Exception e) {
      mLogger.logDbError(VideoAdsLogger$VideoAdDbErrCode.REPLACE_ERROR, e);
      throw e;
    }
  }

  /**
   * Sets the status on every row with this video id and returns the number of rows changed, which
   * is 0 if none matched or the update failed.
   */
  public final long updateStatus(String videoId, String status) {
    String whereClause = StringUtil.format("%s = ?", Columns.VIDEO_ID);
    List<String> args = Lists.newArrayList();
    args.add(videoId);
    return updateStatusWhere(whereClause, args, status);
  }

  /**
   * Writes only the status column for matching rows and leaves the other columns untouched. Errors
   * are logged as UPDATE_ERROR and yield 0.
   */
  private long updateStatusWhere(String whereClause, List<String> args, String status) {
    long totalResults = 0;
    try {
      SQLiteDatabase db = mDatabaseSupplier.getDatabase();

      ContentValues updateValues = new ContentValues();
      updateValues.put(Columns.STATUS.getName(), status);

      totalResults = db.update(
          TABLE_NAME,
          updateValues,
          whereClause,
          args.toArray(new String[args.size()]));
    } catch (Exception e) {
      mLogger.logDbError(VideoAdsLogger$VideoAdDbErrCode.UPDATE_ERROR, e);
    }
    return totalResults;
  }

  /**
   * Records the file path for this video id and returns the rows changed, or 0 on no match or
   * error.
   */
  public final long updateFilePath(String videoId, String filePath) {
    String whereClause = StringUtil.format("%s = ?", Columns.VIDEO_ID);
    List<String> args = Lists.newArrayList();
    args.add(videoId);
    return updateFilePathWhere(whereClause, args, filePath);
  }

  /**
   * Same pattern as updateStatusWhere, applied to the file path column and logged under the same
   * UPDATE_ERROR code.
   */
  private long updateFilePathWhere(String whereClause, List<String> args, String filePath) {
    long totalResults = 0;
    try {
      SQLiteDatabase db = mDatabaseSupplier.getDatabase();

      ContentValues updateValues = new ContentValues();
      updateValues.put(Columns.FILE_PATH.getName(), filePath);

      totalResults = db.update(
          TABLE_NAME,
          updateValues,
          whereClause,
          args.toArray(new String[args.size()]));
    } catch (Exception e) {
      mLogger.logDbError(VideoAdsLogger$VideoAdDbErrCode.UPDATE_ERROR, e);
    }
    return totalResults;
  }

  /**
   * Removes the rows for this video id without touching any files on disk; the overload that takes
   * a delete reason also removes the files.
   */
  public final long deleteByVideoId(String videoId) {
    long totalResults = 0;
    String whereClause = StringUtil.format("%s = ?", Columns.VIDEO_ID);
    List<String> args = Lists.newArrayList();
    args.add(videoId);
    totalResults = deleteWhere(whereClause, args.toArray(new String[args.size()]));
    return totalResults;
  }

  /**
   * Deletes the rows matching a caller-supplied clause and bound arguments, returning the rows
   * removed or 0 after a logged failure. Under SQLiteDatabase.delete, a null clause removes every
   * row.
   */
  public final long deleteWhere(String whereClause, String[] args) {
    long totalResults = 0;
    try {
      SQLiteDatabase db = mDatabaseSupplier.getDatabase();
      totalResults = db.delete(TABLE_NAME, whereClause, args);
    } catch (Exception e) {
      mLogger.logDbError(VideoAdsLogger$VideoAdDbErrCode.DELETE_ERROR, e);
    }
    return totalResults;
  }

  /**
   * Deletes files but not rows. For each matching row it logs the delete reason, then removes the
   * file at the stored path if a path is set and the file exists. The result counts rows with a
   * non-empty path whether or not the file was found, so two rows with paths, one of them with a
   * missing file, still return 2.
   */
  public final long deleteWithFiles(
      String whereClause,
      String[] args,
      VideoAdsLogger$VideoAdDeleteReason reason) {
    long totalResults = 0;
    Cursor cursor = null;
    try {
      SQLiteDatabase db = mDatabaseSupplier.getDatabase();
      cursor = db.query(TABLE_NAME, null, whereClause, args, null, null, null);
      if ((cursor != null) && (cursor.moveToFirst())) {
        do {
          String filePath = cursor.getString(Columns.FILE_PATH.getColumnIndex(cursor));
          String videoId = cursor.getString(Columns.VIDEO_ID.getColumnIndex(cursor));
          // Built per row so that each log entry carries that row's video id.
          VideoAdsLogger$VideoAdsLoggingParam videoAdsLoggingParam =
              mLogger.createLoggingParam(new VideoAdsLogger$VideoAdsLoggingParam.Builder().setVideoId(videoId));
          mLogger.logDeleteReason(videoAdsLoggingParam, reason);

          VideoAdsLogger$VideoAdsDeleteParams videoAdsDeleteParams =
              new VideoAdsLogger$VideoAdsDeleteParams.Builder(reason).build();

          // Rows still holding the empty path written by insert are skipped and not counted.
          if (!StringUtil.isEmpty((CharSequence) filePath)) {
            File file = new File(filePath);
            if (file.exists()) {
              // The result of File.delete is not checked, so logFileDeleted fires whenever the
              // file existed beforehand.
              file.delete();
              mLogger.logFileDeleted(videoAdsLoggingParam, videoAdsDeleteParams);
            }
            totalResults++;
          }
        } while (cursor.moveToNext());
      }
    } catch (Exception e) {
      // A failure partway through leaves the files already removed deleted and returns the count
      // reached so far.
      mLogger.logDbError(VideoAdsLogger$VideoAdDbErrCode.DELETE_ERROR, e);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return totalResults;
  }

  /**
   * Removes the files first and then the rows. This order matters because deleteWithFiles reads
   * the file paths from the rows, which would already be gone if the rows were deleted first.
   * Returns the file count from deleteWithFiles, not the number of rows removed.
   */
  public final long deleteByVideoId(String videoId, VideoAdsLogger$VideoAdDeleteReason reason) {
    long totalResults = 0;
    String whereClause = StringUtil.format("%s = ?", Columns.VIDEO_ID);
    List<String> args = Lists.newArrayList();
    args.add(videoId);
    totalResults =
        deleteWithFiles(whereClause, args.toArray(new String[args.size()]), reason);
    deleteWhere(whereClause, args.toArray(new String[args.size()]));
    return totalResults;
  }

  /**
   * Deletes any row with the same video id and then inserts, so one row remains for that id.
   * CONFLICT_REPLACE also replaces a row that clashes on a unique constraint. Returns the new row
   * id, or -1 if SQLite reports an error. Exceptions are not caught here.
   */
  public final long insertValues(ContentValues contentValues) {
    SQLiteDatabase database = mDatabaseSupplier.getDatabase();
    String videoId = contentValues.getAsString(Columns.VIDEO_ID.getName());
    // Remove any earlier row for this video before inserting the new one.
    if (videoId != null) {
      database.delete(
          TABLE_NAME,
          StringUtil.format("%s = ?", Columns.VIDEO_ID),
          new String[] {videoId});
    }
    return database.insertWithOnConflict(
        TABLE_NAME,
        null,
        contentValues,
        SQLiteDatabase.CONFLICT_REPLACE);
  }

  /**
   * Gives callers the raw database for queries these helpers do not cover.
   */
  public final SQLiteDatabase getDatabase() {
    return mDatabaseSupplier.getDatabase();
  }

  /**
   * Forwards setup to the supplier that owns the database.
   */
  public final void initialize() {
    mDatabaseSupplier.initialize();
  }

  private final static String TABLE_NAME = "videoads";

  private final VideoAdsLogger mLogger;
  private final VideoAdsDatabaseSupplier mDatabaseSupplier;
  /**
   * The lazily created shared instance, guarded by the class lock in getInstance.
   */
  private static VideoAdsDatabase instance;

  private static VideoAdsDatabase create(InjectorLike injector) {
    return new VideoAdsDatabase(
        (VideoAdsDatabaseSupplier) injector.getInstance(VideoAdsDatabaseSupplier.class),
        (VideoAdsLogger) VideoAdsLogger.getInstance(injector));
  }

  /**
   * Synchronizing on the class around the whole check-and-create gives concurrent first callers
   * the same object. During creation it pushes the Singleton scope and enters the context scope.
   * The nested finally blocks undo both even if creation throws, which leaves instance null so a
   * later call tries again.
   */
  public static VideoAdsDatabase getInstance(InjectorLike injector) {
    synchronized (VideoAdsDatabase.class) {
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.pushScope(Singleton.class);
        try {
          ContextScope contextScope = (ContextScope) injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // Creation receives the injector's getFbInjector result rather than the injector that
            // was passed in.
            instance = create(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.popScope(Singleton.class);
        }
      }
      return instance;
    }
  }

}

/*
 * save writes one row per partial keyed by its cache id, and a second save for the same id
 * replaces that row. trim caps the table by fetch time, and loadNewest reads rows back newest
 * first, picking each row's class from the type field in its JSON. Every method reaches the table
 * through the database supplier.
 */
package com.facebook.api.feedcache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

/**
 * Keeps feed unit partials in the feed database as their JSON, the newest kept when the table
 * grows past its size.
 */
public class DbFeedUnitPartialHandler {
  private final FeedDatabaseSupplier database;
  private final ObjectMapper objectMapper;

  public DbFeedUnitPartialHandler(FeedDatabaseSupplier database, ObjectMapper objectMapper) {
    this.database = database;
    this.objectMapper = objectMapper;
  }

  public static DbFeedUnitPartialHandler getInstance(InjectorLike injector) {
    return new DbFeedUnitPartialHandler(injector.getInstance(FeedDatabaseSupplier.class),
        injector.getInstance(FbObjectMapper.class));
  }

  /**
   * The id column is the table's primary key and CONFLICT_REPLACE makes a save of an id already
   * held overwrite its row, so each unit keeps at most one row.
   */
  public final void save(FeedUnitPartial partial) {
    ContentValues values = new ContentValues();
    values.put(FeedDbSchemaPart.ID.getName(), partial.getCacheId());
    values.put(FeedDbSchemaPart.JSON.getName(), partial.toJsonString(objectMapper));
    values.put(FeedDbSchemaPart.FETCH_TIME.getName(), partial.getFetchTimeMs());
    database.getDatabase().insertWithOnConflict(
        FeedDbSchemaPart.PARTIALS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  /** The newest partials, at most {@code limit}, each read as its kind (by its type). */
  public final ImmutableList<FeedUnitPartial> loadNewest(int limit) {
    ImmutableList.Builder<FeedUnitPartial> partials = ImmutableList.builder();
    // Only the json column is read, ordered by fetch time descending with the limit passed as
    // text; a limit of 50 yields at most the 50 latest fetches.
    Cursor cursor = database.getDatabase().query(FeedDbSchemaPart.PARTIALS,
        new String[] {FeedDbSchemaPart.JSON.getName()}, null, null, null, null,
        FeedDbSchemaPart.FETCH_TIME.getName() + " DESC", String.valueOf(limit));
    try {
      while (cursor.moveToNext()) {
        // Column 0 is json, the only column asked for.
        FeedUnitPartial partial = read(cursor.getString(0));
        // Rows that fail to parse or lack a cache id are skipped, since FeedUnitPartialCache keys
        // its memory cache by that id.
        if (partial != null && partial.getCacheId() != null) {
          partials.add(partial);
        }
      }
    } finally {
      // Closed in finally so that a throw while reading still frees the cursor.
      cursor.close();
    }
    return partials.build();
  }

  private FeedUnitPartial read(String json) {
    try {
      // The JSON is first read as a bare tree only to learn its type; path returns a missing node
      // rather than null when there is no type field, so this lookup doesn't throw.
      String type = new FastJsonNodeParser(objectMapper.getFactory()).parse(json).path("type")
          .asText();
      if (PremiumVideosFeedUnitPartial.objectType.equals(type)) {
        return new PremiumVideosFeedUnitPartial(json, objectMapper);
      }
      if (SurveyFeedUnitPartial.objectType.equals(type)) {
        return new SurveyFeedUnitPartial(json, objectMapper);
      }
      // Any other type is read as the plain partial.
      return new FeedUnitPartial(json, objectMapper);
    } catch (JsonParseException e) {
      return null;
    }
  }

  /** Drops all but the newest {@code size} partials. */
  public final void trim(int size) {
    // Keeps the size rows with the latest fetch times and deletes the rest: with 201 rows and size
    // 200, the oldest one goes. The size is bound as an argument, not spliced into the SQL.
    database.getDatabase().execSQL("DELETE FROM " + FeedDbSchemaPart.PARTIALS + " WHERE "
        + FeedDbSchemaPart.ID.getName() + " NOT IN (SELECT " + FeedDbSchemaPart.ID.getName()
        + " FROM " + FeedDbSchemaPart.PARTIALS + " ORDER BY "
        + FeedDbSchemaPart.FETCH_TIME.getName() + " DESC LIMIT ?)", new Object[] {size});
  }

  public final void clear() {
    database.getDatabase().delete(FeedDbSchemaPart.PARTIALS, null, null);
  }
}

/*
 * Feedbacks are written one row per feedback id, a later save for the same id replacing the
 * earlier row, and read back newest first by fetch time. Each row's JSON is parsed to a tree first
 * and only then bound to GraphQLFeedback. No method here trims the table; loadNewest's limit caps
 * only what is read.
 */
package com.facebook.api.feedcache.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.common.json.FbObjectMapper;
import com.facebook.graphql.model.GraphQLFeedback;
import com.facebook.inject.InjectorLike;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.common.collect.ImmutableList;

/**
 * Keeps feedbacks in the feed database as their JSON, by feedback id.
 */
public class DbFeedbackHandler {
  private final FeedDatabaseSupplier database;
  private final ObjectMapper objectMapper;

  public DbFeedbackHandler(FeedDatabaseSupplier database, ObjectMapper objectMapper) {
    this.database = database;
    this.objectMapper = objectMapper;
  }

  public static DbFeedbackHandler getInstance(InjectorLike injector) {
    return new DbFeedbackHandler(injector.getInstance(FeedDatabaseSupplier.class),
        injector.getInstance(FbObjectMapper.class));
  }

  public final void save(GraphQLFeedback feedback) {
    ContentValues values = new ContentValues();
    values.put(FeedDbSchemaPart.ID.getName(), feedback.id);
    // valueToTree followed by toString stores the feedback as compact JSON text.
    values.put(FeedDbSchemaPart.JSON.getName(), objectMapper.valueToTree(feedback).toString());
    // Stored so loadNewest can order rows by it; FeedUnitPartialCache also compares fetch times
    // before it calls save.
    values.put(FeedDbSchemaPart.FETCH_TIME.getName(), feedback.getFetchTime());
    database.getDatabase().insertWithOnConflict(
        FeedDbSchemaPart.FEEDBACKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  /** The newest feedbacks, at most {@code limit}. */
  public final ImmutableList<GraphQLFeedback> loadNewest(int limit) {
    ImmutableList.Builder<GraphQLFeedback> feedbacks = ImmutableList.builder();
    // Newest first by fetch time, at most limit rows, reading only the json column.
    Cursor cursor = database.getDatabase().query(FeedDbSchemaPart.FEEDBACKS,
        new String[] {FeedDbSchemaPart.JSON.getName()}, null, null, null, null,
        FeedDbSchemaPart.FETCH_TIME.getName() + " DESC", String.valueOf(limit));
    try {
      while (cursor.moveToNext()) {
        // A row that fails to parse gives null here and is skipped.
        JsonNode tree = readTree(cursor.getString(0));
        if (tree != null) {
          feedbacks.add(objectMapper.convertValue(tree, GraphQLFeedback.class));
        }
      }
    } finally {
      // Closed in finally so that a throw during reading or binding still frees the cursor.
      cursor.close();
    }
    return feedbacks.build();
  }

  /**
   * Returns null only on a parse error, so loadNewest can drop that row.
   */
  private JsonNode readTree(String json) {
    try {
      return new FastJsonNodeParser(objectMapper.getFactory()).parse(json);
    } catch (JsonParseException e) {
      return null;
    }
  }

  /**
   * A null where clause deletes every row.
   */
  public final void clear() {
    database.getDatabase().delete(FeedDbSchemaPart.FEEDBACKS, null, null);
  }
}

/*
 * Keeps notification stories in two stores that change together: a SQLite table with one row per
 * story, matched by cache id, and the NotificationStoryCache that the list view listens to. The
 * handler filter calls the store, update and delete methods after a successful server call. Each
 * of them writes the table first and then the cache. queryStories serves the content provider, and
 * clearUserData empties both stores.
 */
package com.facebook.notifications.provider;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.ipc.notifications.GraphQLNotificationsContract$GraphQLNotificationsTable.Columns;
import com.facebook.notifications.cache.NotificationStoryCache;
import com.facebook.notifications.db.GraphQLNotificationsDatabaseSupplier;
import com.facebook.notifications.db.GraphQLNotificationsDbSchemaPart;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the notification stories: each story in the regular story cache, and its row (seen state,
 * time, cursor, highlight) in the notifications table, which is read back newest first.
 */
public class GraphQLNotificationsContentProviderHelper implements IHaveUserData {
  private static final String TABLE = GraphQLNotificationsDbSchemaPart.TABLE_NAME;

  private final GraphQLNotificationsDatabaseSupplier databaseSupplier;
  private final NotificationStoryCache storyCache;

  public GraphQLNotificationsContentProviderHelper(
      GraphQLNotificationsDatabaseSupplier databaseSupplier, NotificationStoryCache storyCache) {
    this.databaseSupplier = databaseSupplier;
    this.storyCache = storyCache;
  }

  public NotificationStoryCache getStoryCache() {
    return storyCache;
  }

  /**
   * Each edge becomes one row inserted with CONFLICT_REPLACE, so a row that clashes with an
   * existing row's unique constraint replaces it instead of failing; the cache gets the whole
   * batch after the table.
   */
  public void storeStories(List<GraphQLNotificationStoriesEdge> edges) {
    SQLiteDatabase db = databaseSupplier.getDatabase();
    for (GraphQLNotificationStoriesEdge edge : edges) {
      ContentValues row = new ContentValues();
      row.put(Columns.CACHE_ID.getName(), edge.node.cacheId);
      // The seen state is stored as text, the enum's string form.
      row.put(Columns.SEEN_STATE.getName(), String.valueOf(edge.node.seenState));
      row.put(Columns.TIMESTAMP.getName(), edge.node.creationTime);
      row.put(Columns.CURSOR.getName(), edge.cursor);
      // SQLite has no boolean column type, so the flag is stored as 1 or 0.
      row.put(Columns.IS_HIGHLIGHTED.getName(), edge.highlighted ? 1 : 0);
      db.insertWithOnConflict(TABLE, null, row, SQLiteDatabase.CONFLICT_REPLACE);
    }
    storyCache.putAll(edges);
  }

  /**
   * One ContentValues is reused for every id since only SEEN_STATE changes; each id gets its own
   * UPDATE and its own cache update, and an id missing from the table matches no row.
   */
  public void updateSeenState(List<String> cacheIds, GraphQLStorySeenState seenState) {
    ContentValues row = new ContentValues();
    row.put(Columns.SEEN_STATE.getName(), seenState.name());
    for (String cacheId : cacheIds) {
      databaseSupplier.getDatabase().update(TABLE, row, Columns.CACHE_ID.getName() + " = ?",
          new String[] {cacheId});
      storyCache.updateSeenState(cacheId, seenState);
    }
  }

  /**
   * Rows are deleted one id at a time, then the cache is cut down to the keys of the stories not
   * being deleted.
   */
  public void deleteStories(List<String> cacheIds) {
    for (String cacheId : cacheIds) {
      databaseSupplier.getDatabase().delete(TABLE, Columns.CACHE_ID.getName() + " = ?",
          new String[] {cacheId});
    }
    storyCache.retainKeys(storyKeysWithout(cacheIds));
  }

  /** The rows of the notifications table, newest first. */
  public Cursor queryStories() {
    return databaseSupplier.getDatabase().query(TABLE, null, null, null, null, null,
        Columns.TIMESTAMP.getName() + " DESC");
  }

  /**
   * Walks every cached story and collects the cache ids not in cacheIds; for example, cached a, b
   * and c with cacheIds [b] gives [a, c].
   */
  private List<String> storyKeysWithout(List<String> cacheIds) {
    List<String> keys = new ArrayList<String>();
    for (GraphQLNotificationStoriesEdge edge : storyCache.getValues()) {
      if (!cacheIds.contains(edge.node.cacheId)) {
        keys.add(edge.node.cacheId);
      }
    }
    return keys;
  }

  @Override
  public void clearUserData() {
    // A null where clause deletes every row of the table.
    databaseSupplier.getDatabase().delete(TABLE, null, null);
    storyCache.clear();
  }
}

/*
 * Caches notification story edges keyed by each story node's cacheId and sorts them newest first
 * by creation time. A cursor row from the notifications table is matched to a cached edge by its
 * CACHE_ID column. The row's seen state, timestamp, cursor string and highlighted flag are then
 * laid over the cached story to form a fresh edge. updateSeenState rebuilds a cached edge with a
 * new seen state and puts it back, which notifies listeners.
 */
package com.facebook.notifications.cache;

import android.database.Cursor;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge$Builder;
import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.ipc.notifications.GraphQLNotificationsContract$GraphQLNotificationsTable;
import com.google.common.base.Preconditions;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;

@ThreadSafe
public class NotificationStoryCache extends BaseSyndicatedListenableCache<String, GraphQLNotificationStoriesEdge>
{
  /**
   * Returns null when the row's cache id is not in the cache. The cached edge is never changed; a
   * new merged edge is built on each call.
   */
  @Nullable
  public final GraphQLNotificationStoriesEdge getFromCursor(@Nonnull Cursor cursor)
  {
    Preconditions.checkNotNull(cursor, "Can't query cache with null cursor");
    GraphQLNotificationStoriesEdge edge = get(cursor.getString(GraphQLNotificationsContract$GraphQLNotificationsTable.Columns.CACHE_ID.getColumnIndex(cursor)));
    if (edge == null)
      return null;
    return mergeCursorValues(edge, cursor);
  }

  @Override
  protected final String getKey(GraphQLNotificationStoriesEdge edge)
  {
    Preconditions.checkNotNull(edge);
    // Throws on a null edge. A null cacheId would then fail the key check in put.
    return edge.node.cacheId;
  }

  public NotificationStoryCache(AndroidThreadUtil threadUtil, String name, String id, MemoryManager memoryManager, FbErrorReporter errorReporter)
  {
    super(new NotificationStoryCreationTimeComparator(), threadUtil, name, id, memoryManager, errorReporter);
  }

  /**
   * Synchronized so the lookup and the put act as one step against other synchronized callers, and
   * onChanged runs while this lock is still held. An unknown cacheId does nothing and fires no
   * change.
   */
  public final synchronized void updateSeenState(String cacheId, GraphQLStorySeenState seenState)
  {
    GraphQLNotificationStoriesEdge edge = get(cacheId);
    if (edge == null)
      return;
    // Only the node is set on the new builder; the old edge's cursor and highlighted values are
    // not passed to it.
    edge = new GraphQLNotificationStoriesEdge$Builder().setNode(GraphQLStory$Builder.from(edge.node).setSeenState(seenState).build()).build();
    put(edge);
  }

  // Copies the state stored in the cursor row onto the cached edge
  private static GraphQLNotificationStoriesEdge mergeCursorValues(GraphQLNotificationStoriesEdge edge, Cursor cursor)
  {
    int seenStateIndex = GraphQLNotificationsContract$GraphQLNotificationsTable.Columns.SEEN_STATE.getColumnIndex(cursor);
    int timestampIndex = GraphQLNotificationsContract$GraphQLNotificationsTable.Columns.TIMESTAMP.getColumnIndex(cursor);
    int highlightedIndex = GraphQLNotificationsContract$GraphQLNotificationsTable.Columns.IS_HIGHLIGHTED.getColumnIndex(cursor);
    // The seen-state column must hold an enum constant name, because valueOf throws for anything
    // else.
    GraphQLStory story = GraphQLStory$Builder.from(edge.node).setSeenState(GraphQLStorySeenState.valueOf(cursor.getString(seenStateIndex))).setTimestamp(cursor.getLong(timestampIndex)).build();
    // Any nonzero short counts as highlighted: 1 gives true, and 0 gives false.
    return new GraphQLNotificationStoriesEdge$Builder().setNode(story).setCursor(cursor.getString(GraphQLNotificationsContract$GraphQLNotificationsTable.Columns.CURSOR.getColumnIndex(cursor))).setHighlighted(cursor.getShort(highlightedIndex) != 0).build();
  }
}

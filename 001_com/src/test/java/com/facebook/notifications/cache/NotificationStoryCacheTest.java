/*
 * Checks the notification story cache on its own. Stories are held by cache id and listed newest
 * creation time first. A story read from a cursor is merged with the row's state, and a story's
 * seen state can be updated in place. Edges come from a small helper that sets only a cache id, a
 * creation time and an unseen, unread state.
 */
package com.facebook.notifications.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.MatrixCursor;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.common.memory.MemoryManager;
import com.facebook.graphql.enums.GraphQLStorySeenState;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge;
import com.facebook.graphql.model.GraphQLNotificationStoriesEdge$Builder;
import com.facebook.graphql.model.GraphQLStory$Builder;
import com.facebook.inject.FbInjector;
import com.facebook.ipc.notifications.GraphQLNotificationsContract$GraphQLNotificationsTable.Columns;
import com.facebook.katana.FbandroidApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class NotificationStoryCacheTest {
  /**
   * Builds an edge whose story carries only what the cache keys and sorts by; every other field
   * keeps the builders' defaults.
   */
  private static GraphQLNotificationStoriesEdge edge(String cacheId, long creationTime) {
    return new GraphQLNotificationStoriesEdge$Builder().setNode(new GraphQLStory$Builder()
        .setCacheId(cacheId).setCreationTime(creationTime)
        .setSeenState(GraphQLStorySeenState.UNSEEN_AND_UNREAD).build()).build();
  }

  @Test
  public void storiesAreKeptNewestFirstAndReadBackWithTheirRowsState() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // A cache as NotificationsModule's providers build it.
    NotificationStoryCache cache = new NotificationStoryCache(
        injector.getInstance(AndroidThreadUtil.class), "notifications", "regular",
        MemoryManager.getInstance(injector), injector.getInstance(FbErrorReporter.class));
    cache.put(edge("a", 100));
    cache.put(edge("b", 300));
    cache.put(edge("c", 200));
    // Putting c again with time 250 replaces the first c, so the sort below sees 300, 250 and 100.
    cache.put(edge("c", 250));

    List<String> order = new ArrayList<String>();
    for (GraphQLNotificationStoriesEdge stored : cache.getSortedValues()) {
      order.add(stored.node.cacheId);
    }
    assertEquals("a story put again replaces itself", 3, cache.size());
    assertEquals(Arrays.asList("b", "c", "a"), order);

    // Column names come from the contract, so the cursor has the names that getFromCursor reads.
    MatrixCursor rows = new MatrixCursor(new String[] {Columns.CACHE_ID.getName(),
        Columns.SEEN_STATE.getName(), Columns.TIMESTAMP.getName(), Columns.CURSOR.getName(),
        Columns.IS_HIGHLIGHTED.getName()});
    // The row's values differ from the cached story's: seen state, timestamp, cursor, and
    // highlighted set to 1.
    rows.addRow(new Object[] {"c", "SEEN_AND_READ", 999L, "cursor-c", 1});
    rows.addRow(new Object[] {"z", "SEEN_AND_READ", 1L, "cursor-z", 0});
    rows.moveToFirst();
    // Reading the row gives an edge for the cached story with the row's seen state, cursor and
    // highlight applied; the assertions below show the cached copy itself is unchanged.
    GraphQLNotificationStoriesEdge read = cache.getFromCursor(rows);
    assertEquals(GraphQLStorySeenState.SEEN_AND_READ, read.node.seenState);
    assertEquals("cursor-c", read.cursor);
    assertTrue(read.highlighted);
    assertEquals("the cached story stays as it was",
        GraphQLStorySeenState.UNSEEN_AND_UNREAD, cache.get("c").node.seenState);
    // Row z has no cached story, so nothing is built from it.
    rows.moveToNext();
    assertNull("not cached", cache.getFromCursor(rows));

    // Updating the seen state changes the story stored under a.
    cache.updateSeenState("a", GraphQLStorySeenState.SEEN_BUT_UNREAD);
    assertEquals(GraphQLStorySeenState.SEEN_BUT_UNREAD, cache.get("a").node.seenState);
  }
}

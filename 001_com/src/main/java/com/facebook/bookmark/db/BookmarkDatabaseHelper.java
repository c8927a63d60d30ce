/*
 * Reads and writes the local bookmark store only through a ContentResolver. Write methods build a
 * list of ContentProviderOperations and submit it in a single applyBatch call, so deletes, inserts
 * and sync-status updates reach the provider together; checked exceptions from the batch are
 * rethrown unchecked through sneakyThrow. Read methods open a cursor, copy values out and close it
 * in finally. getGroups rebuilds BookmarksGroup objects from the flat bookmark rows, then sorts
 * them by the positions in the group-order table, which replaceAllGroups fills in list order.
 */
package com.facebook.bookmark.db;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.database.SQLException;
import android.os.RemoteException;

import com.facebook.bookmark.ipc.BookmarkContract;
import com.facebook.bookmark.ipc.BookmarkContract.BookmarkGroupOrderTable;
import com.facebook.bookmark.ipc.BookmarkContract.BookmarkSyncStatusTable;
import com.facebook.bookmark.ipc.BookmarkContract.BookmarksTable;
import com.facebook.bookmark.ipc.BookmarkContract.BookmarksTable.Columns;
import com.facebook.bookmark.model.Bookmark;
import com.facebook.bookmark.model.BookmarksGroup;
import com.facebook.common.android.AndroidModule$ContentResolverProvider;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookmarkDatabaseHelper {
    /**
     * Created lazily by getInstance under the class lock, then shared by every later caller.
     */
    private static BookmarkDatabaseHelper instance;
    private final ContentResolver contentResolver;

    private static BookmarkDatabaseHelper createInstance(InjectorLike injector) {
        return new BookmarkDatabaseHelper(AndroidModule$ContentResolverProvider.getContentResolver(injector));
    }

    /**
     * Returns the single shared helper, creating it on the first call. The Singleton marker is
     * pushed on the scope stack and a context scope is entered around creation. Both are undone in
     * finally blocks, in reverse order, even if creation throws. The class lock makes concurrent
     * first calls build only one instance.
     */
    public static BookmarkDatabaseHelper getInstance(InjectorLike injector) {
        synchronized (BookmarkDatabaseHelper.class) {
            if (instance == null) {
                ScopeStack scopeStack = ScopeStack.get();
                scopeStack.push(Singleton.class);
                try {
                    ContextScope contextScope = injector.getInstance(ContextScope.class);
                    contextScope.enter();
                    try {
                        instance = createInstance(injector.getFbInjector());
                    } finally {
                        contextScope.exit();
                    }
                } finally {
                    scopeStack.pop(Singleton.class);
                }
            }
        }
        return instance;
    }

    @Inject
    public BookmarkDatabaseHelper(ContentResolver contentResolver) {
        // Fails at construction with a NullPointerException on a null resolver, not later at the
        // first query.
        this.contentResolver = Preconditions.checkNotNull(contentResolver);
    }

    /**
     * Rewrites the pinned rows in one batch. It first deletes rows whose group id column equals
     * the string "pinned". It then inserts each pinned bookmark of group with its index as
     * INDEX_IN_GROUP and pinned set to 1. Last, it stamps the sync-status row with the current
     * time. For three pinned bookmarks the batch holds five operations: one delete, three inserts
     * with indexes 0, 1 and 2, and one update.
     */
    public final void replaceBookmarks(BookmarksGroup group) {
        try {
            ArrayList<ContentProviderOperation> operations = Lists.newArrayList();
            operations.add(ContentProviderOperation.newDelete(BookmarksTable.CONTENT_URI).withSelection(Columns.GROUP_ID.getName() + "=?", new String[]{"pinned"}).build());
            int i = 0;
            for (Bookmark bookmark : group.getPinnedBookmarks()) {
                operations.add(ContentProviderOperation.newInsert(BookmarksTable.CONTENT_URI).withValues(buildBookmarkValues(bookmark, group, true, i)).build());
                i++;
            }
            // The update has no selection, so it sets the time on every sync-status row.
            operations.add(ContentProviderOperation.newUpdate(BookmarkSyncStatusTable.CONTENT_URI).withValue(BookmarkSyncStatusTable.Columns.LAST_SYNC_TIME.getName(), Long.valueOf(System.currentTimeMillis())).build());
            // Operations are applied in list order, so the delete removes the old rows before the
            // inserts add the new ones.
            this.contentResolver.applyBatch(BookmarkContract.AUTHORITY, operations);
        } catch (RemoteException | OperationApplicationException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns the time from the first sync-status row, or 0 when the query gives no cursor or no
     * rows, so a missing row reads the same as a stored 0.
     */
    public final long getLastSyncTime() {
        Cursor query = null;
        try {
            query = this.contentResolver.query(BookmarkSyncStatusTable.CONTENT_URI, new String[]{BookmarkSyncStatusTable.Columns.LAST_SYNC_TIME.getName()}, null, null, null);
            if (query == null || !query.moveToFirst()) {
                return 0;
            }
            return query.getLong(0);
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * True only when the query returns a cursor with at least one row matching the id; a null
     * cursor counts as absent.
     */
    private boolean hasBookmark(long id) {
        Cursor query = null;
        try {
            query = this.contentResolver.query(BookmarksTable.CONTENT_URI, null, Columns.ID.getName() + "=?", new String[]{String.valueOf(id)}, null);
            return query != null && query.getCount() > 0;
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Sets one bookmark's position and refreshes the last sync time. It returns true only when the
     * bookmark exists and the position update reports at least one changed row. Existence is
     * checked first with a separate query, so an unknown id returns false without running any
     * batch.
     */
    public final boolean updateBookmarkPosition(long id, int newPosition) {
        try {
            boolean updated = false;
            if (hasBookmark(id)) {
                ArrayList<ContentProviderOperation> operations = Lists.newArrayList();
                // Goes to UPDATE_URI rather than CONTENT_URI. This operation is first in the list,
                // so its result is element 0 of the array that applyBatch returns.
                operations.add(ContentProviderOperation.newUpdate(BookmarksTable.UPDATE_URI).withValue(Columns.POSITION.getName(), Integer.valueOf(newPosition)).withSelection(Columns.ID.getName() + "=?", new String[]{String.valueOf(id)}).build());
                // Stored in milliseconds, as in replaceBookmarks. If this update does not touch
                // exactly one row, applyBatch throws OperationApplicationException, which is
                // rethrown unchecked.
                operations.add(ContentProviderOperation.newUpdate(BookmarkSyncStatusTable.CONTENT_URI).withValue(BookmarkSyncStatusTable.Columns.LAST_SYNC_TIME.getName(), Long.valueOf(System.currentTimeMillis())).withExpectedCount(1).build());
                if (this.contentResolver.applyBatch(BookmarkContract.AUTHORITY, operations)[0].count.intValue() > 0) {
                    updated = true;
                }
            }
            return updated;
        } catch (RemoteException | OperationApplicationException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Replaces the whole local store with groups. It clears every bookmark row and every
     * group-order row, writes syncTime into SYNC_STATUS and 0 into LAST_SYNC_TIME, then adds, for
     * each group, its order row followed by its bookmarks. With two groups of 4 and 2 bookmarks
     * the batch holds 3 + (1 + 4) + (1 + 2) = 11 operations.
     */
    public final void replaceAllGroups(List<BookmarksGroup> groups, long syncTime) {
        try {
            ArrayList<ContentProviderOperation> operations = Lists.newArrayList();
            operations.add(ContentProviderOperation.newDelete(BookmarksTable.CONTENT_URI).build());
            operations.add(ContentProviderOperation.newDelete(BookmarkGroupOrderTable.CONTENT_URI).build());
            operations.add(ContentProviderOperation.newUpdate(BookmarkSyncStatusTable.CONTENT_URI).withValue(BookmarkSyncStatusTable.Columns.SYNC_STATUS.getName(), Long.valueOf(syncTime)).withValue(BookmarkSyncStatusTable.Columns.LAST_SYNC_TIME.getName(), Integer.valueOf(0)).build());
            int i = 0;
            for (BookmarksGroup bookmarksGroup : groups) {
                // The group's index in the list becomes its stored position, 0 for the first
                // group; applyGroupOrder sorts by this value when reading.
                operations.add(ContentProviderOperation.newInsert(BookmarkGroupOrderTable.CONTENT_URI).withValue(BookmarkGroupOrderTable.Columns.GROUP_ID.getName(), bookmarksGroup.id).withValue(BookmarkGroupOrderTable.Columns.POSITION.getName(), Integer.valueOf(i)).build());
                // Only the first getPinnedCount entries of getAllBookmarks are stored as pinned.
                insertBookmarks(operations, bookmarksGroup, bookmarksGroup.getAllBookmarks(), bookmarksGroup.getPinnedCount());
                i++;
            }
            this.contentResolver.applyBatch(BookmarkContract.AUTHORITY, operations);
        } catch (RemoteException | OperationApplicationException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Unlike getLastSyncTime, a missing cursor or an empty table is an error here: it throws
     * SQLException instead of returning a default.
     */
    public final long getSyncStatusValue() {
        Cursor query = null;
        try {
            query = this.contentResolver.query(BookmarkSyncStatusTable.CONTENT_URI, new String[]{BookmarkSyncStatusTable.Columns.SYNC_STATUS.getName()}, null, null, null);
            if (query == null || !query.moveToFirst()) {
                throw new SQLException("Can not query " + BookmarkSyncStatusTable.CONTENT_URI);
            }
            return query.getLong(0);
        } finally {
            if (query != null) {
                query.close();
            }
        }
    }

    /**
     * Orders the list built by queryGroups in place and returns that same list.
     */
    public final List<BookmarksGroup> getGroups() {
        List<BookmarksGroup> queryGroups = queryGroups();
        applyGroupOrder(queryGroups);
        return queryGroups;
    }

    /**
     * Reads every group-order row into a map from group id to position, then sorts groups in
     * ascending position. If two rows share a group id, the row read later wins. With stored
     * positions a=1 and b=0, the list [a, b] becomes [b, a].
     */
    private void applyGroupOrder(List<BookmarksGroup> groups) {
        Cursor cursor = null;
        try {
            cursor = this.contentResolver.query(BookmarkGroupOrderTable.CONTENT_URI, null, null, null, null);
            if (cursor == null) {
                throw new SQLException("Can not query " + BookmarkGroupOrderTable.CONTENT_URI);
            }
            final Map<String, Integer> positions = Maps.newHashMap();
            int groupIdIndex = BookmarkGroupOrderTable.Columns.GROUP_ID.getColumnIndex(cursor);
            int positionIndex = BookmarkGroupOrderTable.Columns.POSITION.getColumnIndex(cursor);
            while (cursor.moveToNext()) {
                positions.put(cursor.getString(groupIdIndex), Integer.valueOf(cursor.getInt(positionIndex)));
            }
            Collections.sort(groups, new Comparator<BookmarksGroup>() {
                @Override
                public int compare(BookmarksGroup lhs, BookmarksGroup rhs) {
                    // Every group passed in needs a group-order row: for a missing id, get returns
                    // null and intValue then throws NullPointerException.
                    return positions.get(lhs.id).intValue() - positions.get(rhs.id).intValue();
                }
            });
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Turns the flat bookmark rows, sorted by group name and then by index within the group, into
     * one BookmarksGroup for each run of equal group names. Each run is split into pinned and
     * other lists in row order. A bookmark id seen before reuses the earlier Bookmark object, so a
     * bookmark that appears in two groups is one shared instance.
     */
    private List<BookmarksGroup> queryGroups() {
        List<BookmarksGroup> groups = Lists.newArrayList();
        Map<Long, Bookmark> bookmarksById = Maps.newHashMap();
        Cursor cursor = null;
        try {
            cursor = this.contentResolver.query(BookmarksTable.CONTENT_URI, null, null, null, Columns.GROUP_NAME.getName() + ", " + Columns.INDEX_IN_GROUP.getName());
            if (cursor == null) {
                throw new SQLException("Can not query " + BookmarksTable.CONTENT_URI);
            }
            // Column indexes are looked up once, before the loop, instead of for every row.
            int idIndex = Columns.ID.getColumnIndex(cursor);
            int nameIndex = Columns.NAME.getColumnIndex(cursor);
            int urlIndex = Columns.URL.getColumnIndex(cursor);
            int iconIndex = Columns.ICON.getColumnIndex(cursor);
            int picIndex = Columns.PIC.getColumnIndex(cursor);
            int typeIndex = Columns.TYPE.getColumnIndex(cursor);
            int clientTokenIndex = Columns.CLIENT_TOKEN.getColumnIndex(cursor);
            int positionIndex = Columns.POSITION.getColumnIndex(cursor);
            int groupIdIndex = Columns.GROUP_ID.getColumnIndex(cursor);
            int groupNameIndex = Columns.GROUP_NAME.getColumnIndex(cursor);
            int pinnedIndex = Columns.PINNED.getColumnIndex(cursor);
            List<Bookmark> pinnedBookmarks = Lists.newArrayList();
            List<Bookmark> otherBookmarks = Lists.newArrayList();
            // Stays null until the first row, so the first change of name does not close an empty
            // group.
            String currentGroupName = null;
            String currentGroupId = null;
            while (cursor.moveToNext()) {
                long id = cursor.getLong(idIndex);
                Bookmark bookmark = bookmarksById.get(Long.valueOf(id));
                if (bookmark == null) {
                    bookmark = new Bookmark(id, cursor.getString(nameIndex), cursor.getString(urlIndex), cursor.getInt(positionIndex), cursor.getString(iconIndex), cursor.getString(picIndex), cursor.getString(typeIndex), cursor.getString(clientTokenIndex));
                    bookmarksById.put(Long.valueOf(id), bookmark);
                }
                String groupId = cursor.getString(groupIdIndex);
                String groupName = cursor.getString(groupNameIndex);
                // Any value above 0 counts as pinned; buildBookmarkValues writes only 1 or 0.
                int pinned = cursor.getInt(pinnedIndex);
                // Rows are sorted by group name, so a new name closes the previous group.
                if (!groupName.equals(currentGroupName)) {
                    if (currentGroupName != null) {
                        groups.add(new BookmarksGroup(currentGroupId, currentGroupName, pinnedBookmarks, otherBookmarks));
                    }
                    pinnedBookmarks = Lists.newArrayList();
                    otherBookmarks = Lists.newArrayList();
                } else {
                    // Within a run, the group id of the run's first row is kept, even if a later
                    // row with the same name has a different id.
                    groupName = currentGroupName;
                    groupId = currentGroupId;
                }
                // Both branches record the current name and id, so the run is tracked whatever the
                // pinned flag is.
                if (pinned > 0) {
                    pinnedBookmarks.add(bookmark);
                    currentGroupName = groupName;
                    currentGroupId = groupId;
                } else {
                    otherBookmarks.add(bookmark);
                    currentGroupName = groupName;
                    currentGroupId = groupId;
                }
            }
            // The last run is not followed by a change of name, so it is closed here; with no rows
            // at all the list stays empty.
            if (currentGroupName != null) {
                groups.add(new BookmarksGroup(currentGroupId, currentGroupName, pinnedBookmarks, otherBookmarks));
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return groups;
    }

    /**
     * Appends one insert per bookmark, with its list index as INDEX_IN_GROUP, and marks the first
     * pinnedCount entries as pinned. For pinnedCount 2 and five bookmarks, indexes 0 and 1 get
     * pinned 1 and indexes 2 to 4 get 0. A pinnedCount larger than the list marks every entry.
     */
    private static void insertBookmarks(ArrayList<ContentProviderOperation> operations, BookmarksGroup group, List<Bookmark> list, int pinnedCount) {
        int i = 0;
        for (Bookmark bookmark : list) {
            operations.add(ContentProviderOperation.newInsert(BookmarksTable.CONTENT_URI).withValues(buildBookmarkValues(bookmark, group, i < pinnedCount, i)).build());
            i++;
        }
    }

    /**
     * Maps one bookmark and its group onto a bookmarks-table row. POSITION keeps the bookmark's
     * own position, while INDEX_IN_GROUP takes the position passed in, which queryGroups uses for
     * sorting. Pinned is stored as 1 or 0.
     */
    private static ContentValues buildBookmarkValues(Bookmark bookmark, BookmarksGroup group, boolean pinned, int position) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(Columns.ID.getName(), Long.valueOf(bookmark.id));
        contentValues.put(Columns.NAME.getName(), bookmark.name);
        contentValues.put(Columns.ICON.getName(), bookmark.icon);
        contentValues.put(Columns.PIC.getName(), bookmark.pic);
        contentValues.put(Columns.TYPE.getName(), bookmark.type);
        contentValues.put(Columns.URL.getName(), bookmark.url);
        contentValues.put(Columns.CLIENT_TOKEN.getName(), bookmark.clientToken);
        contentValues.put(Columns.POSITION.getName(), Integer.valueOf(bookmark.getPosition()));
        contentValues.put(Columns.GROUP_ID.getName(), group.id);
        contentValues.put(Columns.GROUP_NAME.getName(), group.name);
        contentValues.put(Columns.INDEX_IN_GROUP.getName(), Integer.valueOf(position));
        contentValues.put(Columns.PINNED.getName(), Integer.valueOf(pinned ? 1 : 0));
        return contentValues;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original checked exception propagates
        // unchanged. Callers write throw sneakyThrow(e) only to satisfy the compiler, because this
        // method never returns normally.
        throw (T) thrown;
    }
}

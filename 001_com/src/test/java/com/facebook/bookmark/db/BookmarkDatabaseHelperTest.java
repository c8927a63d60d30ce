/*
 * Checks that BookmarkDatabaseHelper stores bookmark groups, reads them back in order with their
 * sync status, updates a bookmark's position, and is emptied when user data is cleared. setUp
 * registers BookmarkProvider under its contract authority, and logIn writes a user id and token
 * before the helper is used. Every helper call goes through offUiThread, so it runs on a worker
 * thread instead of the test thread.
 */
package com.facebook.bookmark.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.bookmark.ipc.BookmarkContract;
import com.facebook.bookmark.model.Bookmark;
import com.facebook.bookmark.model.BookmarksGroup;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class BookmarkDatabaseHelperTest {
  private FbInjector injector;

  @Before
  public void setUp() {
    injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    Robolectric.setupContentProvider(BookmarkProvider.class, BookmarkContract.AUTHORITY);
  }

  private void logIn() {
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(AuthPrefKeys.USER_ID, "4")
        .putString(AuthPrefKeys.TOKEN, "token")
        .commit();
  }

  /**
   * Waits for the job and rethrows the cause of an ExecutionException, so a failing job fails the
   * test with its own exception.
   */
  private static <T> T offUiThread(Callable<T> job) throws Exception {
    try {
      return Executors.newSingleThreadExecutor().submit(job).get();
    } catch (ExecutionException e) {
      throw (Exception) e.getCause();
    }
  }

  private static Bookmark bookmark(long id, String name) {
    return new Bookmark(id, name, "fb://" + name, 0, "icon", "pic", "app", null);
  }

  @Test
  public void groupsAreStoredReadBackInOrderAndCleared() throws Exception {
    logIn();
    final BookmarkDatabaseHelper helper = BookmarkDatabaseHelper.getInstance(injector);
    List<BookmarksGroup> groups = offUiThread(() -> {
      // Each group takes a pinned list and then a second list. The value 7 is the sync status that
      // getSyncStatusValue returns later.
      helper.replaceAllGroups(ImmutableList.of(
          new BookmarksGroup("pinned", "Favorites",
              ImmutableList.of(bookmark(1, "news")), ImmutableList.of(bookmark(2, "events"))),
          new BookmarksGroup("apps", "Apps",
              ImmutableList.<Bookmark>of(), ImmutableList.of(bookmark(3, "games")))), 7);
      return helper.getGroups();
    });
    assertEquals(2, groups.size());
    assertEquals("pinned", groups.get(0).id);
    // One pinned bookmark, and getAllBookmarks puts the pinned one first, so "events" from the
    // second list sits at index 1.
    assertEquals(1, groups.get(0).getPinnedCount());
    assertEquals("events", groups.get(0).getAllBookmarks().get(1).name);
    assertEquals("Apps", groups.get(1).name);
    assertEquals(Long.valueOf(7), offUiThread(helper::getSyncStatusValue));
    // Bookmark 3 exists, so the update reports TRUE. No bookmark has id 99, so that update reports
    // FALSE.
    assertEquals(Boolean.TRUE, offUiThread(() -> helper.updateBookmarkPosition(3, 5)));
    assertEquals(Boolean.FALSE, offUiThread(() -> helper.updateBookmarkPosition(99, 5)));

    // Calls clearUserData on every IHaveUserData the injector knows. The empty result after the
    // loop shows that the helper's stored groups are among what is cleared.
    for (IHaveUserData data : injector.getInstances(IHaveUserData.class)) {
      offUiThread(() -> {
        data.clearUserData();
        return null;
      });
    }
    assertTrue(offUiThread(helper::getGroups).isEmpty());
  }
}

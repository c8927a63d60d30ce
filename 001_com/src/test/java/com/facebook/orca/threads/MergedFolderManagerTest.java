/*
 * Checks that the current folder type and MergedFolderManager's folder names follow the login
 * stored in FbSharedPreferences. That login is read on each call, since the same instances answer
 * differently once it is written.
 */
package com.facebook.orca.threads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.messaging.model.folders.FolderName;
import com.facebook.messaging.model.folders.FolderType;
import com.facebook.messaging.model.threads.ThreadCriteria;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class MergedFolderManagerTest {
  @Test
  public void theFolderFollowsTheLoggedInViewer() {
    FbInjector injector = ((FbandroidApplication) RuntimeEnvironment.getApplication()).getInjector();
    MergedFolderManager manager = injector.getInstance(MergedFolderManager.class);
    CurrentFolderTypeProvider currentType = injector.getInstance(CurrentFolderTypeProvider.class);
    // Before any login is written, the type is INBOX.
    assertEquals(FolderType.INBOX, currentType.get());

    // Stores user 7 with a token and TOKEN_EXPIRES 0. The same provider and manager then answer
    // MERGED and use 7 as the folder's user.
    injector.getInstance(FbSharedPreferences.class).edit()
        .putString(AuthPrefKeys.USER_ID, "7").putString(AuthPrefKeys.TOKEN, "t")
        .putLong(AuthPrefKeys.TOKEN_EXPIRES, 0L).commit();

    assertEquals(FolderType.MERGED, currentType.get());
    FolderName merged = new FolderName(FolderType.MERGED, "7");
    assertEquals(merged, manager.getMergedFolderName());
    // Criteria naming thread id 1 map to the merged folder, while criteria with both values null
    // are refused with IllegalArgumentException.
    assertEquals(merged, manager.getFolderName(new ThreadCriteria(ImmutableSet.of("1"), null)));
    try {
      manager.getFolderName(new ThreadCriteria(null, null));
      fail();
    } catch (IllegalArgumentException expected) {
    }
  }
}

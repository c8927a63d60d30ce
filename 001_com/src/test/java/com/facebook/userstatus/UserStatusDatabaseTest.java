/*
 * Checks that the injector hands out a single UserStatusDatabaseSupplier and that a row inserted
 * into its user_statuses table is removed by running clearUserData on every IHaveUserData the
 * injector provides.
 */
package com.facebook.userstatus;

import static org.junit.Assert.assertEquals;

import android.content.ContentValues;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.userstatus.db.UserStatusDatabaseSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class UserStatusDatabaseTest {
  @Test
  public void statusesAreStoredOnceAndClearedWithTheUsersData() {
    FbInjector injector = ((FbandroidApplication) RuntimeEnvironment.getApplication()).getInjector();
    UserStatusDatabaseSupplier supplier = injector.getInstance(UserStatusDatabaseSupplier.class);
    // One supplier per injector.
    assertEquals(supplier, injector.getInstance(UserStatusDatabaseSupplier.class));
    SQLiteDatabase db = supplier.getDatabase();
    ContentValues values = new ContentValues();
    values.put("user_id", "4");
    values.put("status", "away");
    // insertOrThrow throws when the insert fails instead of returning -1, so a failed write stops
    // the test here rather than at the count below.
    db.insertOrThrow("user_statuses", null, values);
    assertEquals(1, DatabaseUtils.queryNumEntries(db, "user_statuses"));

    // Clears through every registered clearer, so the count reaches zero only if one of them
    // empties this table.
    for (IHaveUserData data : injector.getInstances(IHaveUserData.class)) {
      data.clearUserData();
    }

    // Asks the supplier again instead of reusing db, so the check still holds if clearing closed
    // or replaced the database.
    assertEquals(0, DatabaseUtils.queryNumEntries(supplier.getDatabase(), "user_statuses"));
  }
}

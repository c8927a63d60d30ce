package com.facebook.connections.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.auth.privacy.IHaveUserData;

import javax.inject.Inject;

/** Empties the connections database's tables with the user's data. */
public class ConnectionsDatabaseCleaner implements IHaveUserData {
  private final ConnectionsDatabaseSupplier supplier;

  @Inject
  public ConnectionsDatabaseCleaner(ConnectionsDatabaseSupplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public void clearUserData() {
    SQLiteDatabase db = supplier.getDatabase();
    Cursor tables = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table'"
        + " AND name NOT LIKE 'sqlite_%' AND name != 'android_metadata'", null);
    try {
      while (tables.moveToNext()) {
        db.delete(tables.getString(0), null, null);
      }
    } finally {
      tables.close();
    }
  }
}

package com.facebook.vault.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.facebook.auth.privacy.IHaveUserData;

import javax.inject.Inject;

/** Empties the vault image database's tables with the user's data. */
public class VaultImageDatabaseCleaner implements IHaveUserData {
  private final VaultImageDatabaseSupplier supplier;

  @Inject
  public VaultImageDatabaseCleaner(VaultImageDatabaseSupplier supplier) {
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

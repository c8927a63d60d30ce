package com.facebook.database.supplier;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

/**
 * Opens a SQLite database made of schema parts. The database version is the sum of the parts'
 * versions, so raising one part's version upgrades the database and that part recreates its tables.
 */
public abstract class AbstractDatabaseSupplier {
  private final DatabaseProcessRegistry databaseProcessRegistry;
  private final DbThreadChecker dbThreadChecker;
  private final Context context;
  private final String dbName;
  private final SQLiteOpenHelper helper;

  protected AbstractDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry databaseProcessRegistry,
      DbThreadChecker dbThreadChecker,
      final ImmutableList<? extends TablesDbSchemaPart> schemaParts,
      String dbName) {
    this.databaseProcessRegistry = databaseProcessRegistry;
    this.dbThreadChecker = dbThreadChecker;
    this.context = context;
    this.dbName = dbName;
    int version = 0;
    for (TablesDbSchemaPart part : schemaParts) {
      version += part.getVersion();
    }
    this.helper = new SQLiteOpenHelper(context, dbName, null, version) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        for (TablesDbSchemaPart part : schemaParts) {
          part.create(db);
        }
      }

      @Override
      public void onOpen(SQLiteDatabase db) {
        onOpened(db);
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (TablesDbSchemaPart part : schemaParts) {
          part.upgrade(db);
        }
      }
    };
  }

  public final synchronized SQLiteDatabase getDatabase() {
    dbThreadChecker.checkThread();
    onBeforeOpen();
    databaseProcessRegistry.registerDatabase(dbName);
    return helper.getWritableDatabase();
  }

  /** Opens the database now, creating or upgrading its tables. */
  public void open() {
    ensureDatabase();
  }

  protected final void ensureDatabase() {
    getDatabase();
  }

  /** Deletes the database with the user's data; the next hand-out makes its tables again. */
  public synchronized void clearUserData() {
    helper.close();
    context.deleteDatabase(dbName);
  }

  /** Runs before each hand-out of the database; throws to refuse it. */
  protected void onBeforeOpen() {
  }

  protected void onOpened(SQLiteDatabase db) {
  }
}

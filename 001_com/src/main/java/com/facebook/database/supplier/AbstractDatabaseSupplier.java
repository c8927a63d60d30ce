package com.facebook.database.supplier;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.google.common.collect.ImmutableList;

/**
 * Opens a database file made of schema parts, once, on a thread its checker allows. Its version
 * is the sum of the parts' versions, so a part with a new version is upgraded.
 */
public abstract class AbstractDatabaseSupplier {
  private final Context context;
  private final DatabaseProcessRegistry processRegistry;
  private final DbThreadChecker threadChecker;
  private final ImmutableList<? extends DbSchemaPart> schemaParts;
  private final String name;
  private SQLiteDatabase database;

  protected AbstractDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry processRegistry,
      DbThreadChecker threadChecker,
      ImmutableList<? extends DbSchemaPart> schemaParts,
      String name) {
    this.context = context.getApplicationContext() == null
        ? context : context.getApplicationContext();
    this.processRegistry = processRegistry;
    this.threadChecker = threadChecker;
    this.schemaParts = schemaParts;
    this.name = name;
  }

  public final synchronized SQLiteDatabase getDatabase() {
    threadChecker.checkThread();
    ensureDatabase();
    return database;
  }

  protected final synchronized void ensureDatabase() {
    if (database != null) {
      return;
    }
    onBeforeOpen(context);
    processRegistry.registerDatabase(name);
    int version = 0;
    for (DbSchemaPart part : schemaParts) {
      version += part.getVersion();
    }
    database = new SQLiteOpenHelper(context, name, null, version) {
      @Override
      public void onCreate(SQLiteDatabase db) {
        for (DbSchemaPart part : schemaParts) {
          part.onCreate(db);
        }
      }

      @Override
      public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (DbSchemaPart part : schemaParts) {
          part.onUpgrade(db);
        }
      }

      @Override
      public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
      }
    }.getWritableDatabase();
    onOpened(database);
  }

  /** Runs before the file is opened; throws to refuse it. */
  protected void onBeforeOpen(Context context) {
  }

  protected void onOpened(SQLiteDatabase database) {
  }
}

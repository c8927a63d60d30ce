package com.facebook.database.advancedsupplier;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.userchecker.DbUserChecker;
import com.google.common.collect.ImmutableList;

/**
 * A user's database: its user is checked, it opens only when the disk has the minimum free
 * space, and kept under a maximum size (in KB).
 */
public abstract class AdvancedAbstractDatabaseSupplier extends AbstractDatabaseSupplier {
  private static final int DEFAULT_MAX_SIZE_KB = 10 * 1024;

  private final Context context;
  private final DbUserChecker userChecker;

  protected AdvancedAbstractDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry processRegistry,
      DbThreadChecker threadChecker,
      DbUserChecker userChecker,
      ImmutableList<? extends TablesDbSchemaPart> schemaParts,
      String name) {
    super(context, processRegistry, threadChecker, schemaParts, name);
    this.context = context;
    this.userChecker = userChecker;
  }

  /** Bytes the disk must keep free for the database to open. */
  public long getMinimumFreeSpace() {
    return 0;
  }

  /** Largest size of the database, in KB. */
  protected int getMaxSize() {
    return getDatabaseSizeLimit();
  }

  protected int getDatabaseSizeLimit() {
    return DEFAULT_MAX_SIZE_KB;
  }

  @Override
  protected final void onBeforeOpen() {
    userChecker.checkUser();
    if (context.getFilesDir().getUsableSpace() < getMinimumFreeSpace()) {
      throw new SQLiteFullException("Less than " + getMinimumFreeSpace() + " bytes free");
    }
  }

  @Override
  protected final void onOpened(SQLiteDatabase database) {
    database.setMaximumSize(getMaxSize() * 1024L);
  }
}

package com.facebook.database.advancedsupplier;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;

import com.facebook.database.process.DatabaseProcessRegistry;
import com.facebook.database.supplier.AbstractDatabaseSupplier;
import com.facebook.database.supplier.DbSchemaPart;
import com.facebook.database.threadchecker.DbThreadChecker;
import com.facebook.database.userchecker.DbUserChecker;
import com.google.common.collect.ImmutableList;

/**
 * A user's database: opened only for a logged-in user and when the disk has the minimum free
 * space, and kept under a maximum size (in KB).
 */
public abstract class AdvancedAbstractDatabaseSupplier extends AbstractDatabaseSupplier {
  private static final int DEFAULT_MAX_SIZE_KB = 10 * 1024;

  private final DbUserChecker userChecker;

  protected AdvancedAbstractDatabaseSupplier(
      Context context,
      DatabaseProcessRegistry processRegistry,
      DbThreadChecker threadChecker,
      DbUserChecker userChecker,
      ImmutableList<? extends DbSchemaPart> schemaParts,
      String name) {
    super(context, processRegistry, threadChecker, schemaParts, name);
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
  protected final void onBeforeOpen(Context context) {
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

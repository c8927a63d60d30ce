package com.facebook.vault.db;

import com.facebook.database.supplier.SqlTable;
import com.facebook.database.supplier.TablesDbSchemaPart;
import com.facebook.inject.InjectorLike;
import com.google.common.collect.ImmutableList;

import javax.inject.Singleton;

/** The schema of the vault's image database. No file names a table of it, so it holds none. */
@Singleton
public class VaultImageDbSchemaPart extends TablesDbSchemaPart {
  private static final VaultImageDbSchemaPart INSTANCE = new VaultImageDbSchemaPart();

  public static VaultImageDbSchemaPart getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  private VaultImageDbSchemaPart() {
    super("vault_images", 1, ImmutableList.<SqlTable>of());
  }
}

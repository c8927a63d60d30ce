package com.facebook.vault.db;

import com.facebook.auth.privacy.IHaveUserData;

import javax.inject.Inject;

/** Empties the vault image database with the user's data. */
public class VaultImageDatabaseCleaner implements IHaveUserData {
  private final VaultImageDatabaseSupplier supplier;

  @Inject
  public VaultImageDatabaseCleaner(VaultImageDatabaseSupplier supplier) {
    this.supplier = supplier;
  }

  @Override
  public void clearUserData() {
    supplier.clearUserData();
  }
}

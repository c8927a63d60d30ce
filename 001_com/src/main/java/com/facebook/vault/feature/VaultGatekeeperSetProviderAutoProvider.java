package com.facebook.vault.feature;

import com.facebook.inject.AbstractProvider;

/**
 * This class is automatically generated. Do not edit.
 */
public final class VaultGatekeeperSetProviderAutoProvider extends AbstractProvider {

  @Override
  public final Object get() {
    return createProvider();
  }

  private static VaultGatekeeperSetProvider createProvider() {
    return new VaultGatekeeperSetProvider();
  }
}

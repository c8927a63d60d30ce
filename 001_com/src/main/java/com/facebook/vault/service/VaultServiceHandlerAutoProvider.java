/*
 * Hands out a new VaultServiceHandler on each get; nothing is kept between calls.
 */
package com.facebook.vault.service;

import com.facebook.inject.AbstractProvider;

/** Makes the vault queue's handler. */
public class VaultServiceHandlerAutoProvider extends AbstractProvider<VaultServiceHandler> {
  @Override
  public VaultServiceHandler get() {
    return new VaultServiceHandler();
  }
}

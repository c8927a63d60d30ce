/*
 * Builds a new handler on each get call, giving it the SingleMethodRunner provider that
 * SingleMethodRunnerImpl returns for this injector.
 */
package com.facebook.registration.service;

import com.facebook.http.protocol.SingleMethodRunnerImpl;
import com.facebook.inject.AbstractProvider;

public final class AccountRegistrationServiceHandlerAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new AccountRegistrationServiceHandler(SingleMethodRunnerImpl.getProvider(this));
  }
}

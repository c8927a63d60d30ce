/*
 * Builds a new RegistrationSessionlessGatekeeperSetProvider on every get call; the class needs no
 * dependencies.
 */
package com.facebook.registration.gk;

import com.facebook.inject.AbstractProvider;

public final class RegistrationSessionlessGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new RegistrationSessionlessGatekeeperSetProvider();
  }
}

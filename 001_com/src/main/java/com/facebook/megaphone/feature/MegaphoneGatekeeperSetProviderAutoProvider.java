/*
 * Injection provider that builds a new MegaphoneGatekeeperSetProvider on every get call, so no
 * instance is cached or shared between callers.
 */
package com.facebook.megaphone.feature;

import com.facebook.inject.AbstractProvider;

public final class MegaphoneGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createInstance();
  }

  public final MegaphoneGatekeeperSetProvider createInstance() {
    return new MegaphoneGatekeeperSetProvider();
  }
}

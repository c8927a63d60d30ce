/*
 * Reports a fixed one-element set of gatekeeper names to whatever collects
 * SessionlessGatekeeperSetProvider implementations; the empty @Inject constructor lets the
 * injector build it with no dependencies.
 */
package com.facebook.registration.gk;

import com.facebook.gk.SessionlessGatekeeperSetProvider;
import com.google.common.collect.ImmutableSet;

import javax.inject.Inject;

/** The sessionless gatekeepers registration reads. */
public class RegistrationSessionlessGatekeeperSetProvider implements SessionlessGatekeeperSetProvider {
  @Inject
  public RegistrationSessionlessGatekeeperSetProvider() {
  }

  @Override
  public ImmutableSet<String> getGatekeepers() {
    // ImmutableSet.of gives an unmodifiable set, so callers cannot add names to it.
    return ImmutableSet.of("android_native_registration");
  }
}

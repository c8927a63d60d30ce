/*
 * Injection provider that returns a new TimelineGatekeeperSetProvider on each get call, with
 * nothing to configure.
 */
package com.facebook.timeline.prefs;

import com.facebook.inject.AbstractProvider;

public final class TimelineGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return createProvider();
  }
  private static TimelineGatekeeperSetProvider createProvider() {
    return new TimelineGatekeeperSetProvider();
  }
}

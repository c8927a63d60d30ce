/*
 * Builds a new NotificationsGatekeeperSetProvider on each get; it needs nothing injected.
 */
package com.facebook.notifications.util;

import com.facebook.inject.AbstractProvider;

public final class NotificationsGatekeeperSetProviderAutoProvider extends AbstractProvider {
  @Override
  public final Object get() {
    return new NotificationsGatekeeperSetProvider();
  }
}

/*
 * Supplies MessagesServiceManager with the BlueServiceRegistry it checks at init; each get()
 * builds a new manager.
 */
package com.facebook.orca.server;

import com.facebook.fbservice.service.BlueServiceRegistry;
import com.facebook.inject.AbstractProvider;

/** Builds the messages service manager. */
public final class MessagesServiceManagerAutoProvider extends AbstractProvider<MessagesServiceManager> {
  @Override
  public final MessagesServiceManager get() {
    return new MessagesServiceManager(BlueServiceRegistry.getInstance(this));
  }
}

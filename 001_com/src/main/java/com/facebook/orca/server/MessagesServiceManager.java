package com.facebook.orca.server;

import com.facebook.common.init.INeedInit;
import com.facebook.fbservice.service.BlueServiceRegistry;

/**
 * Checks at start that the messages queue runs messaging's operations (the messages service
 * module registers them).
 */
public class MessagesServiceManager implements INeedInit {
  private final BlueServiceRegistry registry;

  public MessagesServiceManager(BlueServiceRegistry registry) {
    this.registry = registry;
  }

  @Override
  public void initialize() {
    if (registry.getQueue(OperationTypes.FETCH_THREAD_LIST) != MessagesQueue.class) {
      throw new IllegalStateException("The messages queue runs no messaging operation");
    }
  }
}

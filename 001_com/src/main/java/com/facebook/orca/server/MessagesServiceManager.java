package com.facebook.orca.server;

import com.facebook.common.init.INeedInit;
import com.facebook.debug.log.BLog;
import com.facebook.fbservice.service.BlueServiceRegistry;

/**
 * Looks at start whether the messages queue runs messaging's operations (the messages service
 * module registers them), and logs it when it does not.
 */
public class MessagesServiceManager implements INeedInit {
  private final BlueServiceRegistry registry;

  public MessagesServiceManager(BlueServiceRegistry registry) {
    this.registry = registry;
  }

  @Override
  public void initialize() {
    if (registry.getQueue(OperationTypes.FETCH_THREAD_LIST) != MessagesQueue.class) {
      BLog.warn(MessagesServiceManager.class, "The messages queue runs no messaging operation");
    }
  }
}

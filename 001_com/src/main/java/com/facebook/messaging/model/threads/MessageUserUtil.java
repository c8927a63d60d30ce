package com.facebook.messaging.model.threads;

import javax.inject.Inject;

/** Questions asked of a message's sender. */
public class MessageUserUtil {
  @Inject
  public MessageUserUtil() {
  }
}

package com.facebook.messaging.model.threads;

import com.facebook.inject.InjectorLike;
import com.google.common.base.Strings;

import javax.inject.Singleton;

/**
 * Questions asked of a message.
 */
@Singleton
public class MessageUtil {
  private static MessageUtil instance;

  public static synchronized MessageUtil getInstance(InjectorLike injector) {
    if (instance == null) {
      instance = new MessageUtil();
    }
    return instance;
  }

  public boolean hasOfflineThreadingId(Message message) {
    return !Strings.isNullOrEmpty(message.offlineThreadingId);
  }
}

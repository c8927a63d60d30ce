package com.facebook.messaging.model.threads;

import com.facebook.inject.InjectorLike;
import com.facebook.user.model.UserKey;

/** Makes thread keys: a one-to-one thread is keyed by the other user. */
public class ThreadKeyFactory {
  private static final ThreadKeyFactory INSTANCE = new ThreadKeyFactory();

  public static ThreadKeyFactory getInstance(InjectorLike injector) {
    return INSTANCE;
  }

  public ThreadKey forOtherUser(UserKey otherUser) {
    return new ThreadKey("ONE_TO_ONE:" + otherUser.getId());
  }

  public ThreadKey forThreadId(String threadId) {
    return new ThreadKey("THREAD:" + threadId);
  }
}

package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.fromguava.Preconditions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The app's clients of this run, one a type, looked up by the type they serve as. */
public final class ClientRegistry {
  private final Map<Class<?>, Object> clients = new ConcurrentHashMap<Class<?>, Object>();

  /** The client registered for this type, or null. */
  public Object get(Class<?> type) {
    return clients.get(Preconditions.checkNotNull(type));
  }

  public void remove(Class<?> type) {
    clients.remove(Preconditions.checkNotNull(type));
  }
}

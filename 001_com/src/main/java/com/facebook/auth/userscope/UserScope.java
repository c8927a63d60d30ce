package com.facebook.auth.userscope;

import com.facebook.auth.privacy.IHaveUserData;
import com.google.common.collect.Maps;
import com.google.inject.Key;

import java.util.Map;

import javax.inject.Provider;

/**
 * The scope of {@link UserScoped} bindings: each key's instance lives until the logged-in user's
 * data is cleared (this scope is in the IHaveUserData set), then the next request builds a new one.
 */
public class UserScope implements com.facebook.inject.Scope, IHaveUserData {
  private final Map<Key<?>, Object> instances = Maps.newHashMap();

  @Override
  public <T> Provider<T> scope(final Key<T> key, final Provider<T> unscoped) {
    return new Provider<T>() {
      @Override
      public T get() {
        synchronized (UserScope.this) {
          T instance = (T) instances.get(key);
          if (instance == null) {
            instance = unscoped.get();
            instances.put(key, instance);
          }
          return instance;
        }
      }
    };
  }

  @Override
  public synchronized void clearUserData() {
    instances.clear();
  }
}

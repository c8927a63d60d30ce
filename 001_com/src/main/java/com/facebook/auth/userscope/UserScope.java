package com.facebook.auth.userscope;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.auth.viewercontext.ViewerContextManager;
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

  /**
   * The viewer context manager of the user scope being run in; this scope holds one user's
   * instances and is entered by no one, so there is none.
   */
  public ViewerContextManager getCurrentViewerContextManager() {
    return null;
  }

  @Override
  public synchronized void clearUserData() {
    instances.clear();
  }
}

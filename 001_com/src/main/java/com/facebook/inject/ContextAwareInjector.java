/*
 * A view of an application injector for one Context. Each provider it hands out enters that
 * Context in the ContextScope around every get and exits afterwards, so context-scoped bindings
 * resolve for this Context. Instances given to bindInstance shadow the wrapped injector's bindings
 * in this view only. Binder, child-injector and component calls go to the wrapped injector, and
 * component injection runs inside the same scope entry.
 */
package com.facebook.inject;

import android.content.Context;

import com.google.common.collect.Maps;
import com.google.inject.Key;
import com.google.inject.util.Providers;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Provider;

/**
 * The injector as one Context sees it: every look-up runs with that Context entered in the
 * ContextScope, and instances bound to the Context come first.
 */
public class ContextAwareInjector extends FbInjector {
  private final FbInjector injector;

  private final ContextScope contextScope;

  private final Context context;

  private final ConcurrentMap<Key<?>, Provider<?>> contextInstances = Maps.newConcurrentMap();

  public ContextAwareInjector(FbInjector injector, ContextScope contextScope, Context context) {
    this.injector = injector;
    this.contextScope = contextScope;
    this.context = context;
  }

  public Context getContext() {
    return context;
  }

  @Override
  public <T> Provider<T> getProviderByKey(final Key<T> key) {
    // A Context-bound instance is returned as it is, with no scope entry around it.
    final Provider<T> bound = (Provider<T>) contextInstances.get(key);
    if (bound != null) {
      return bound;
    }
    // The wrapped provider is found once here; the scope is entered on each get, so a provider
    // stored and called later still sees this Context.
    final Provider<T> provider = injector.getProviderByKey(key);
    return new Provider<T>() {
      @Override
      public T get() {
        contextScope.enter(context);
        try {
          return provider.get();
        } finally {
          // Exiting in finally keeps the thread's context stack balanced when a provider throws.
          contextScope.exit();
        }
      }
    };
  }

  @Override
  public boolean isKeyBound(Key<?> key) {
    return contextInstances.containsKey(key) || injector.isKeyBound(key);
  }

  @Override
  public Map<Class<? extends Module>, Binder> getBinders() {
    return injector.getBinders();
  }

  @Override
  public FbInjector getFbInjector() {
    // Returns this view, not the wrapped injector, so callers keep the Context-aware look-ups.
    return this;
  }

  @Override
  public FbInjector getApplicationInjector() {
    return injector;
  }

  @Override
  public FbInjector getChildInjector(Class<? extends Module> module) {
    return injector.getChildInjector(module);
  }

  @Override
  public <T> void bindInstance(Class<T> clazz, T instance) {
    // Affects this view only; a second call for the same class replaces the first instance.
    contextInstances.put(Key.get(clazz), Providers.of(instance));
  }

  @Override
  public void injectComponent(Object component) {
    contextScope.enter(context);
    try {
      injector.injectComponent(component);
    } finally {
      contextScope.exit();
    }
  }
}

/*
 * Resolves each element key through the injector on every get and returns a new LinkedHashSet in
 * key order; instances that are equal collapse into one, so the set can be smaller than keys.
 */
package com.facebook.inject;

import com.google.common.collect.Sets;
import com.google.inject.Key;

import java.util.Set;

import javax.inject.Provider;

/**
 * Returns multiple instances (a Set) provided from the injector.
 */
public class MultiBinderProvider<T> implements Provider {
  private final FbInjector injector;

  private final Set<Key<? extends T>> keys;

  MultiBinderProvider(FbInjector injector, Set<Key<? extends T>> keys) {
    this.injector = injector;
    this.keys = keys;
  }

  @Override
  public final Object get() {
    return getAllInstances();
  }

  private Set<T> getAllInstances() {
    Set<T> instances = Sets.newLinkedHashSet();

    // Any key that cannot be provided makes the whole call fail, since each getInstanceByKey runs
    // in turn.
    for (Key<? extends T> key : keys) {
      instances.add(injector.getInstanceByKey(key));
    }

    return instances;
  }

}

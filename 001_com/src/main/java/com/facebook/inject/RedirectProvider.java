/*
 * Forwards each get to the provider bound to another key. That provider is looked up on the first
 * call through the inherited getProviderByKey and then kept in a volatile field for later calls.
 */
package com.facebook.inject;

import com.google.inject.Key;

import javax.inject.Provider;

public class RedirectProvider<T> extends AbstractProvider<T> {
  private final Key<? extends T> targetKey;

  // Lazily instantiated and initialized.
  private volatile Provider<? extends T> targetProvider;

  public RedirectProvider(Key<? extends T> targetKey) {
    this.targetKey = targetKey;
  }

  @Override
  public final T get() {
    if (targetProvider == null) {
      targetProvider = getProviderByKey(targetKey);
    }
    return targetProvider.get();
  }
}

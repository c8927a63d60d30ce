package com.facebook.inject;

import javax.inject.Provider;

/**
 * Provides through an instance of a provider class, which the injector builds on first use.
 */
public class ClassProvider<T> extends AbstractProvider<T> {
  private final Class<? extends Provider<? extends T>> providerClass;

  private volatile Provider<? extends T> provider;

  public ClassProvider(Class<? extends Provider<? extends T>> providerClass) {
    this.providerClass = providerClass;
  }

  @Override
  public T get() {
    if (provider == null) {
      provider = getInstance(providerClass);
    }
    return provider.get();
  }
}

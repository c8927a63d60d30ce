package com.facebook.inject;

/**
 * Hands out an AssistedProvider, joined to the injector.
 */
class AssistedProviderProvider<T> extends AbstractProvider<AssistedProvider<T>> {
  private final AssistedProvider<T> provider;

  AssistedProviderProvider(AssistedProvider<T> provider) {
    this.provider = provider;
  }

  @Override
  public AssistedProvider<T> get() {
    provider.setInjector(getInjector());
    return provider;
  }
}

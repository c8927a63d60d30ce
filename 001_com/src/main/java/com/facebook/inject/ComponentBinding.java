package com.facebook.inject;

import com.google.inject.Key;

/**
 * Binds a component class (an Activity, Fragment or View) to the provider that fills its fields.
 */
public class ComponentBinding<T> {
  private Key<T> key;

  private AbstractComponentProvider<? super T> provider;

  public Key<T> getKey() {
    return key;
  }

  public void setKey(Key<T> key) {
    this.key = key;
  }

  public AbstractComponentProvider<? super T> getProvider() {
    return provider;
  }

  public void setProvider(AbstractComponentProvider<? super T> provider) {
    this.provider = provider;
  }
}

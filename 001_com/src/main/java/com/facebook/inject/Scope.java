package com.facebook.inject;

import com.google.inject.Key;

import javax.inject.Provider;

/**
 * Turns the provider of a binding into one that keeps its instances as the scope says.
 */
public interface Scope {
  <T> Provider<T> scope(Key<T> key, Provider<T> unscoped);
}

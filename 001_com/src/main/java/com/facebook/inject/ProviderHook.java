package com.facebook.inject;

import com.google.inject.Key;

import javax.inject.Provider;

/**
 * Wraps the provider of each binding whose key carries the annotation the hook is registered for.
 */
public interface ProviderHook {
  <T> Provider<T> hook(Key<T> key, Provider<T> provider);
}

package com.facebook.inject;

import java.lang.annotation.Annotation;
import java.util.Set;

import javax.inject.Provider;

/**
 * ProviderLazy wraps a Provider to provide a Lazy interface where the result of the
 * Provider get call will be cached. The scopes active at creation are re-entered
 * while the value is provided.
 */
public class ProviderLazy<T> implements Lazy<T> {

  private final Provider<T> provider;

  final Set<Class<? extends Annotation>> scopeAnnotations;

  private ProviderLazy (
      Provider<T> provider) {
    this.provider = provider;
    // The scopes active at construction are captured so that get() can re-enter them. A Lazy made
    // during singleton creation then still trips singleton-scope guards when it provides.
    this.scopeAnnotations = ScopeStack.get().getScopes();
  }

  /**
   * Returns the provider itself if it already is a Lazy, otherwise wraps it.
   */
  public static <T> Lazy<T> fromProvider(Provider<T> provider) {
    // A provider that is already a Lazy is returned as is, which avoids a second cache layer.
    return (provider instanceof Lazy)
        ? asLazy(provider)
        : new ProviderLazy<T>(provider);
  }

  @SuppressWarnings("unchecked")
  private static <T> Lazy<T> asLazy(Provider<T> provider) {
    return (Lazy<T>) provider;
  }

  public static <T> Lazy<T> create(Provider<T> provider) {
    return fromProvider(provider);
  }

  public static <T> Lazy<T> of(Provider<T> provider) {
    return fromProvider(provider);
  }

  @Deprecated
  public static <T> Lazy<T> wrapProvider(Provider<T> provider) {
    return fromProvider(provider);
  }

  @Override
  public final T get() {
    // initialized is volatile and written after value, so a reader that sees true also sees the
    // value.
    if (initialized) {
      return value;
    }

    synchronized (this) {
      if (initialized) {
        return value;
      }

      final ScopeStack scopeStack = ScopeStack.get();
      for (Class<? extends Annotation> scopeAnnotation : scopeAnnotations) {
        scopeStack.enterScope(scopeAnnotation);
      }
      try {
        value = provider.get();
        // This flag is set only on success. If the provider throws, the next get() retries.
        initialized = true;
        return value;
      } finally {
        for (Class<? extends Annotation> scopeAnnotation
            : com.google.common.collect.ImmutableList.copyOf(scopeAnnotations).reverse()) {
          scopeStack.exitScope(scopeAnnotation);
        }
      }
    }
  }

  private volatile boolean initialized = false;

  private T value;

}

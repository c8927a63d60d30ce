/*
 * The second step of a binding: it sets the target (a class, key, annotated type, provider class,
 * provider or instance) and the scope. Each setter returns the builder, so more calls chain, and
 * several pairs share one meaning, such as in and inScope or asSingleton and inSingletonScope.
 */
package com.facebook.inject.binder;

import com.google.inject.Key;

import java.lang.annotation.Annotation;

import javax.inject.Provider;

/**
 * Says what a binding gives (a class, key, provider or instance) and in which scope.
 */
public interface LinkedBindingBuilder<T> {
  LinkedBindingBuilder<T> to(Class<? extends T> implementation);

  LinkedBindingBuilder<T> to(Key<? extends T> targetKey);

  LinkedBindingBuilder<T> to(T instance);

  LinkedBindingBuilder<T> toKey(Class<? extends T> type, Class<? extends Annotation> annotation);

  /**
   * Same as toKey: binds to the given type under the given annotation.
   */
  default LinkedBindingBuilder<T> to(Class<? extends T> type, Class<? extends Annotation> annotation) {
    return toKey(type, annotation);
  }

  LinkedBindingBuilder<T> toAnnotated(Class<? extends T> type, Class<? extends Annotation> annotation);

  LinkedBindingBuilder<T> toProvider(Provider<? extends T> provider);

  LinkedBindingBuilder<T> toProvider(Class<? extends Provider<? extends T>> providerClass);

  /** Also takes provider classes that implement the raw Provider type. */
  LinkedBindingBuilder<T> toProviderClass(Class<? extends Provider> providerClass);

  LinkedBindingBuilder<T> toProviderType(Class<? extends Provider<? extends T>> providerClass);

  LinkedBindingBuilder<T> toProviderInstance(Provider<? extends T> provider);

  LinkedBindingBuilder<T> toInstance(T instance);

  LinkedBindingBuilder<T> in(Class<? extends Annotation> scopeAnnotation);

  LinkedBindingBuilder<T> inScope(Class<? extends Annotation> scopeAnnotation);

  LinkedBindingBuilder<T> asSingleton();

  LinkedBindingBuilder<T> inSingletonScope();

  /**
   * Sets Singleton scope and also marks the binding eager.
   */
  LinkedBindingBuilder<T> asEagerSingleton();

  LinkedBindingBuilder<T> asContextScoped();

  LinkedBindingBuilder<T> inContextScope();

  /**
   * These end the chain: they return nothing, so no call can follow them.
   */
  void complete();

  void finish();

  void done();
}

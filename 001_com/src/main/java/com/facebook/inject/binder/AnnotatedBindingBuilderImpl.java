/*
 * Fills one Binding from the chained calls of a module's configure. Each call sets the binding's
 * key, provider, scope annotation or eager mark and returns this builder. Every target form ends
 * in toProvider: a class or key becomes a RedirectProvider of that key, a provider class becomes a
 * ClassProvider, and an instance becomes a fixed provider.
 */
package com.facebook.inject.binder;

import com.facebook.inject.Binding;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.RedirectProvider;
import com.facebook.inject.ClassProvider;
import com.google.inject.Key;
import com.google.inject.util.Providers;

import java.lang.annotation.Annotation;

import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Fills in the Binding it was made for.
 */
public class AnnotatedBindingBuilderImpl<T> implements AnnotatedBindingBuilder<T> {
  private final Binding<T> binding;

  public AnnotatedBindingBuilderImpl(Binding<T> binding) {
    this.binding = binding;
  }

  @Override
  public LinkedBindingBuilder<T> annotatedWith(Class<? extends Annotation> annotation) {
    // Keeps the key's type and replaces only its annotation, so a key for Foo becomes one for Foo
    // annotated with the given class.
    binding.setKey(Key.get(binding.getKey().getTypeLiteral(), annotation));
    return this;
  }

  @Override
  public LinkedBindingBuilder<T> to(Class<? extends T> implementation) {
    return to(Key.get(implementation));
  }

  @Override
  public LinkedBindingBuilder<T> to(Key<? extends T> targetKey) {
    // Class, key and annotated-type targets all end here as a RedirectProvider of the target key.
    return toProvider(new RedirectProvider<T>(targetKey));
  }

  @Override
  public LinkedBindingBuilder<T> to(T instance) {
    return toInstance(instance);
  }

  @Override
  public LinkedBindingBuilder<T> toKey(
      Class<? extends T> type, Class<? extends Annotation> annotation) {
    return to(Key.get(type, annotation));
  }

  @Override
  public LinkedBindingBuilder<T> toAnnotated(
      Class<? extends T> type, Class<? extends Annotation> annotation) {
    return toKey(type, annotation);
  }

  @Override
  public LinkedBindingBuilder<T> toProvider(Provider<? extends T> provider) {
    binding.setProvider(provider);
    return this;
  }

  @Override
  public LinkedBindingBuilder<T> toProvider(Class<? extends Provider<? extends T>> providerClass) {
    return toProvider(new ClassProvider<T>(providerClass));
  }

  @Override
  @SuppressWarnings("unchecked")
  public LinkedBindingBuilder<T> toProviderClass(Class<? extends Provider> providerClass) {
    // The unchecked cast lets raw Provider classes through, and the compiler no longer checks that
    // the class provides a T.
    return toProvider((Class<? extends Provider<? extends T>>) providerClass);
  }

  @Override
  public LinkedBindingBuilder<T> toProviderType(
      Class<? extends Provider<? extends T>> providerClass) {
    return toProvider(providerClass);
  }

  @Override
  public LinkedBindingBuilder<T> toProviderInstance(Provider<? extends T> provider) {
    return toProvider(provider);
  }

  @Override
  public LinkedBindingBuilder<T> toInstance(T instance) {
    // The fixed provider returns this same instance on every get.
    return toProvider(Providers.of(instance));
  }

  @Override
  public LinkedBindingBuilder<T> in(Class<? extends Annotation> scopeAnnotation) {
    binding.setScopeAnnotation(scopeAnnotation);
    return this;
  }

  @Override
  public LinkedBindingBuilder<T> inScope(Class<? extends Annotation> scopeAnnotation) {
    return in(scopeAnnotation);
  }

  @Override
  public LinkedBindingBuilder<T> asSingleton() {
    return in(Singleton.class);
  }

  @Override
  public LinkedBindingBuilder<T> inSingletonScope() {
    return asSingleton();
  }

  @Override
  public LinkedBindingBuilder<T> asEagerSingleton() {
    // The binding is marked eager before its scope is set, and the scope is then Singleton, as
    // with asSingleton.
    binding.markAsEager();
    return asSingleton();
  }

  @Override
  public LinkedBindingBuilder<T> asContextScoped() {
    return in(ContextScoped.class);
  }

  @Override
  public LinkedBindingBuilder<T> inContextScope() {
    return asContextScoped();
  }

  /**
   * These three do nothing: every call above already wrote to the binding, so there is nothing
   * left to apply.
   */
  @Override
  public void complete() {
  }

  @Override
  public void finish() {
  }

  @Override
  public void done() {
  }
}

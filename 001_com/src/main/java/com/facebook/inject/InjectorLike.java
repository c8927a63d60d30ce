package com.facebook.inject;

import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * Lookup surface of an injector. Class-based methods have Annotated variants taking an annotation
 * type. The Instances variants return Set<T> values.
 */
public interface InjectorLike {
  public <T> T getInstance(Class<T> key);

  public <T> T getAnnotatedInstance(Class<T> key, Class<? extends Annotation> annotationType);

  public <T> Provider<T> getProviderByKey(Key<T> key);

  @Deprecated
  public <T> Provider<T> wrapProvider(Provider<T> provider);

  /**
   * Holds one Binder per module class, keyed by that class.
   */
  public Map<Class<? extends Module>, Binder> getBinders();

  public FbInjector getFbInjector();

  /**
   * Get the Provider.
   */
  public <T> Provider<T> getProvider(Key<T> key);

  /**
   * Get the Provider of the requested binding.
   *
   * @param clazz the key to get a provider for
   * @return a Provider for the binding
   */
  public <T> Provider<T> getProviderForClass(Class<T> clazz);

  public <T> Provider<T> getAnnotatedProvider(Class<T> clazz, Class<? extends Annotation> annotationType);

  /**
   * Get a Lazy for the requested binding.
   *
   * @param rawType the binding to get the Lazy for
   * @return a Lazy instance for the given key
   */
  public <T> Lazy<T> getLazy(Class<T> rawType);

  public <T> Lazy<T> getAnnotatedLazy(Class<T> rawType, Class<? extends Annotation> annotationType);

  /**
   * Check whether a key is bound.
   *
   * @param key the key to check
   * @return Whether the key is bound
   */
  public boolean isKeyBound(Key<?> key);

  /**
   * Get an instance for the binding specified by the key.
   */
  public <T> T getInstanceByKey(Key<T> key);

  /**
   * getProviderOfClass and getProviderForClass are both part of the interface. Callers may use
   * either.
   */
  public <T> Provider<T> getProviderOfClass(Class<T> clazz);

  public <T> Provider<T> getAnnotatedProviderOfClass(Class<T> clazz,
      Class<? extends Annotation> annotationType);

  public <T> Set<T> getInstances(Class<T> clazz);

  public <T> Set<T> getAnnotatedInstances(Class<T> clazz,
      Class<? extends Annotation> annotationType);

  public <T> Provider<Set<T>> getProviderOfInstances(Class<T> clazz);

  public <T> Provider<Set<T>> getAnnotatedProviderOfInstances(Class<T> clazz,
      Class<? extends Annotation> annotationType);

  public <T> Lazy<Set<T>> getLazyInstances(Class<T> clazz);

  public <T> Lazy<Set<T>> getAnnotatedLazyInstances(Class<T> clazz,
      Class<? extends Annotation> annotationType);

  /**
   * Check whether a class is bound.
   */
  public <T> boolean isBound(Class<T> clazz);

  /**
   * Check whether a class with the given annotation is bound.
   */
  public <T> boolean isAnnotatedBound(Class<T> clazz, Class<? extends Annotation> annotationType);

  /**
   * Takes the module class whose child injector is wanted.
   */
  public FbInjector getChildInjector(Class<? extends Module> module);

  /**
   * The injector behind this one; the spellings below reach the same injector.
   */
  public default FbInjector getInjector() {
    return getFbInjector();
  }

  public default FbInjector getApplicationInjector() {
    return getInjector();
  }

  public default FbInjector getScopeAwareInjector() {
    return getInjector();
  }

  public default FbInjector getScopedInjector() {
    return getInjector();
  }

  public default <T> T getInstance(Class<T> key, Class<? extends Annotation> annotationType) {
    return getAnnotatedInstance(key, annotationType);
  }

  public default <T> Provider<T> getProvider(Class<T> clazz) {
    return getProviderForClass(clazz);
  }

  public default <T> Provider<T> getProvider(Class<T> clazz,
      Class<? extends Annotation> annotationType) {
    return getAnnotatedProvider(clazz, annotationType);
  }

  public default <T> Lazy<T> getLazy(Class<T> rawType,
      Class<? extends Annotation> annotationType) {
    return getAnnotatedLazy(rawType, annotationType);
  }

  public default <T> Set<T> getSet(Class<T> clazz) {
    return getInstances(clazz);
  }
}

/*
 * A provider that reaches the injector holding its binding. FbInjectorImpl calls setInjector when
 * it installs a bound AbstractProvider, and AssistedProviderProvider calls it on hand-out; after
 * that, every InjectorLike method forwards to that injector. get calls provide, which calls
 * createInstance, which throws by default, so a subclass must override one of the three. Any
 * look-up made before setInjector throws ProvisioningException.
 */
package com.facebook.inject;

import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.util.Map;
import java.util.Set;

import javax.inject.Provider;

/**
 * A provider that looks up what it builds from the injector it is bound in. Subclasses override
 * get, provide or createInstance.
 */
public abstract class AbstractProvider<T> implements Provider<T>, InjectorLike {

  /**
   * Null until setInjector; ContextAwareInjector never sets it, so the stored injector is the
   * application one.
   */
  private FbInjector injector;

  public void setInjector(FbInjector injector) {
    this.injector = injector;
  }

  @Override
  public T get() {
    // An override of get alone bypasses provide and createInstance entirely.
    return provide();
  }

  public T provide() {
    return createInstance();
  }

  public T createInstance() {
    // Reached only when none of get, provide or createInstance is overridden.
    throw new UnsupportedOperationException(getClass() + " provides nothing");
  }

  private FbInjector injector() {
    // Every delegating method goes through here, so a provider used before it is bound fails with
    // its class name rather than a NullPointerException.
    if (injector == null) {
      throw new ProvisioningException(getClass().getName() + " is not bound in an injector");
    }
    return injector;
  }

  @Override
  public FbInjector getInjector() {
    // Returns the stored injector itself; getFbInjector below returns the same object.
    return injector();
  }

  @Override
  public <S> S getInstance(Class<S> key) {
    return injector().getInstance(key);
  }

  @Override
  public <S> S getAnnotatedInstance(Class<S> key, Class<? extends Annotation> annotationType) {
    return injector().getAnnotatedInstance(key, annotationType);
  }

  @Override
  public <S> Provider<S> getProviderByKey(Key<S> key) {
    return injector().getProviderByKey(key);
  }

  @Deprecated
  @Override
  public <S> Provider<S> wrapProvider(Provider<S> provider) {
    // Kept for existing callers; forwards unchanged.
    return injector().wrapProvider(provider);
  }

  @Override
  public Map<Class<? extends Module>, Binder> getBinders() {
    return injector().getBinders();
  }

  @Override
  public FbInjector getFbInjector() {
    return injector();
  }

  @Override
  public <S> Provider<S> getProvider(Key<S> key) {
    return injector().getProvider(key);
  }

  @Override
  public <S> Provider<S> getProviderForClass(Class<S> clazz) {
    return injector().getProviderForClass(clazz);
  }

  @Override
  public <S> Provider<S> getAnnotatedProvider(
      Class<S> clazz, Class<? extends Annotation> annotationType) {
    return injector().getAnnotatedProvider(clazz, annotationType);
  }

  @Override
  public <S> Lazy<S> getLazy(Class<S> rawType) {
    return injector().getLazy(rawType);
  }

  @Override
  public <S> Lazy<S> getAnnotatedLazy(
      Class<S> rawType, Class<? extends Annotation> annotationType) {
    return injector().getAnnotatedLazy(rawType, annotationType);
  }

  @Override
  public boolean isKeyBound(Key<?> key) {
    return injector().isKeyBound(key);
  }

  @Override
  public <S> S getInstanceByKey(Key<S> key) {
    return injector().getInstanceByKey(key);
  }

  @Override
  public <S> Provider<S> getProviderOfClass(Class<S> clazz) {
    return injector().getProviderOfClass(clazz);
  }

  @Override
  public <S> Provider<S> getAnnotatedProviderOfClass(
      Class<S> clazz, Class<? extends Annotation> annotationType) {
    return injector().getAnnotatedProviderOfClass(clazz, annotationType);
  }

  @Override
  public <S> Set<S> getInstances(Class<S> clazz) {
    return injector().getInstances(clazz);
  }

  @Override
  public <S> Set<S> getAnnotatedInstances(
      Class<S> clazz, Class<? extends Annotation> annotationType) {
    return injector().getAnnotatedInstances(clazz, annotationType);
  }

  @Override
  public <S> Provider<Set<S>> getProviderOfInstances(Class<S> clazz) {
    return injector().getProviderOfInstances(clazz);
  }

  @Override
  public <S> Provider<Set<S>> getAnnotatedProviderOfInstances(
      Class<S> clazz, Class<? extends Annotation> annotationType) {
    return injector().getAnnotatedProviderOfInstances(clazz, annotationType);
  }

  @Override
  public <S> Lazy<Set<S>> getLazyInstances(Class<S> clazz) {
    return injector().getLazyInstances(clazz);
  }

  @Override
  public <S> Lazy<Set<S>> getAnnotatedLazyInstances(
      Class<S> clazz, Class<? extends Annotation> annotationType) {
    return injector().getAnnotatedLazyInstances(clazz, annotationType);
  }

  @Override
  public <S> boolean isBound(Class<S> clazz) {
    return injector().isBound(clazz);
  }

  @Override
  public <S> boolean isAnnotatedBound(Class<S> clazz, Class<? extends Annotation> annotationType) {
    return injector().isAnnotatedBound(clazz, annotationType);
  }

  @Override
  public FbInjector getChildInjector(Class<? extends Module> module) {
    // On FbInjectorImpl this returns the same injector for any configured module, and throws for
    // any other.
    return injector().getChildInjector(module);
  }
}

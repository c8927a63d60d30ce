/*
 * Abstract injector with static entry points. getInjector returns a per-context
 * ContextAwareInjector, cached weakly and built from the application's global injector, and
 * createInjector builds a new FbInjectorImpl from modules. The instance lookups turn each class,
 * annotation or set request into a Guice Key and pass it to getProviderByKey, so subclasses supply
 * resolution through that method, isKeyBound, bindInstance and injectComponent. Set lookups use
 * keys built by keyForSet, and Lazy lookups wrap the resulting provider with ProviderLazy.
 */
package com.facebook.inject;

import android.content.Context;
import android.view.View;

import com.google.common.collect.MapMaker;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.google.inject.internal.MoreTypes;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Provider;

public abstract class FbInjector implements InjectorLike {

  /**
   * Guava's weakKeys compares keys by identity, and with weak values an entry can go away once its
   * context or its injector is no longer strongly reachable.
   */
  private static ConcurrentMap<Context, ContextAwareInjector> injectorCache =
      new MapMaker().weakKeys().weakValues().makeMap();

  /**
   * Get a context-aware injector for the given context, cached per context.
   *
   * The context's application must implement FbInjectorProvider. If it provides no
   * injector, you will get an IllegalStateException!
   */
  public static FbInjector getInjector(Context context) {
    // A cache hit returns at once; a miss builds the wrapper and stores it under this context.
    ContextAwareInjector injector = injectorCache.get(context);
    if (injector == null) {
      // The application context must implement FbInjectorProvider, or this cast throws
      // ClassCastException.
      FbInjector globalInject =
          ((FbInjectorProvider) context.getApplicationContext()).getInjector();
      if (globalInject == null) {
        throw new IllegalStateException(
            "Can NOT get FbInjector instance! " +
                "Possible reasons: " +
                "(1) This method was called in ContentProvider's onCreate. " +
                "(2) This is a test, and you forgot to initialize the MockInjector. " +
                "For example, using RobolectricTestUtil.initializeMockInjector().");
      }
      // The wrapper combines the global injector, the ContextScope that injector provides, and
      // this context.
      injector = new ContextAwareInjector(
          globalInject,
          globalInject.getInstance(ContextScope.class),
          context);
      injectorCache.put(context, injector);
    }
    return injector;
  }

  /**
   * Every injector built here uses the default module verification configuration.
   */
  public static FbInjector createInjector(Context context, List<? extends Module> modules) {
    return new FbInjectorImpl(
        context,
        modules,
        com.facebook.inject.ModuleVerificationConfiguration.getDefault());
  }

  public static <T> Key<Set<T>> keyForSet(
      Class<T> elementClass,
      Class<? extends Annotation> annotationClass) {
    // The Set type is built by hand with no owner type: keyForSet(Foo.class, MyAnnotation.class)
    // gives the key for Set<Foo> annotated with MyAnnotation, and a null annotation gives the
    // plain Set<Foo> key.
    TypeLiteral<Set<T>> setType =
        (TypeLiteral<Set<T>>) TypeLiteral.get(
            new MoreTypes.ParameterizedTypeImpl(null, Set.class, elementClass));
    return annotationClass != null
        ? Key.get(setType, annotationClass)
        : Key.get(setType);
  }

  public static <T> void bindToContext(
      Class<T> clazz,
      T instance,
      Context context) {
    // The instance is bound in the cached per-context injector, so it is visible only through
    // lookups for this context.
    getInjector(context).bindInstance(clazz, instance);
  }

  /**
   * This will bind the instance of the clazz to the instance itself, which is a Context.
   */
  public static <T extends Context> void bindContextInstance(
      Class<T> clazz,
      T instance) {
    bindToContext(clazz, instance, instance);
  }

  /**
   * This will bind the instance of the clazz to the Context obtained by
   * calling <code>getContext()</code> on <code>instance</code>.
   */
  public static <T extends HasContext> void bindHasContextInstance(
      Class<T> clazz,
      T instance) {
    bindToContext(clazz, instance, instance.getContext());
  }

  /**
   * This will bind the instance of the clazz to the Context obtained by
   * calling getContext() on the instance.
   */
  public static <T extends View> void bindViewInstance(
      Class<T> clazz,
      T instance) {
    bindToContext(clazz, instance, instance.getContext());
  }

  public abstract <T> void bindInstance(
      Class<T> clazz,
      T instance);

  /**
   * Same as getInjector.
   */
  public static FbInjector get(Context context) {
    return getInjector(context);
  }

  /**
   * Fills the fields of a component through the provider its class is bound to.
   */
  public abstract void injectComponent(Object component);

  // The look-ups below all reach getProviderByKey.

  @Override
  public <T> T getInstanceByKey(Key<T> key) {
    return getProviderByKey(key).get();
  }

  @Override
  public <T> T getInstance(Class<T> key) {
    return getInstanceByKey(Key.get(key));
  }

  @Override
  public <T> T getAnnotatedInstance(Class<T> key, Class<? extends Annotation> annotationType) {
    return getInstanceByKey(Key.get(key, annotationType));
  }

  @Deprecated
  @Override
  public <T> Provider<T> wrapProvider(Provider<T> provider) {
    // Returns the argument unchanged.
    return provider;
  }

  @Override
  public <T> Provider<T> getProvider(Key<T> key) {
    return getProviderByKey(key);
  }

  @Override
  public <T> Provider<T> getProviderForClass(Class<T> clazz) {
    return getProviderByKey(Key.get(clazz));
  }

  @Override
  public <T> Provider<T> getProviderOfClass(Class<T> clazz) {
    // Same as getProviderForClass.
    return getProviderForClass(clazz);
  }

  @Override
  public <T> Provider<T> getAnnotatedProvider(
      Class<T> clazz, Class<? extends Annotation> annotationType) {
    return getProviderByKey(Key.get(clazz, annotationType));
  }

  @Override
  public <T> Provider<T> getAnnotatedProviderOfClass(
      Class<T> clazz, Class<? extends Annotation> annotationType) {
    return getAnnotatedProvider(clazz, annotationType);
  }

  @Override
  public <T> Lazy<T> getLazy(Class<T> rawType) {
    // If the provider is already a Lazy, fromProvider returns it as is; otherwise it is wrapped so
    // the first get is cached.
    return ProviderLazy.fromProvider(getProviderForClass(rawType));
  }

  @Override
  public <T> Lazy<T> getAnnotatedLazy(
      Class<T> rawType, Class<? extends Annotation> annotationType) {
    return ProviderLazy.fromProvider(getAnnotatedProvider(rawType, annotationType));
  }

  @Override
  public <T> Set<T> getInstances(Class<T> clazz) {
    // A null annotation asks for the unannotated Set key.
    return getInstanceByKey(keyForSet(clazz, null));
  }

  @Override
  public <T> Set<T> getAnnotatedInstances(
      Class<T> clazz, Class<? extends Annotation> annotationType) {
    return getInstanceByKey(keyForSet(clazz, annotationType));
  }

  @Override
  public <T> Provider<Set<T>> getProviderOfInstances(Class<T> clazz) {
    return getProviderByKey(keyForSet(clazz, null));
  }

  @Override
  public <T> Provider<Set<T>> getAnnotatedProviderOfInstances(
      Class<T> clazz, Class<? extends Annotation> annotationType) {
    return getProviderByKey(keyForSet(clazz, annotationType));
  }

  @Override
  public <T> Lazy<Set<T>> getLazyInstances(Class<T> clazz) {
    return ProviderLazy.fromProvider(getProviderOfInstances(clazz));
  }

  @Override
  public <T> Lazy<Set<T>> getAnnotatedLazyInstances(
      Class<T> clazz, Class<? extends Annotation> annotationType) {
    return ProviderLazy.fromProvider(getAnnotatedProviderOfInstances(clazz, annotationType));
  }

  @Override
  public <T> boolean isBound(Class<T> clazz) {
    // isKeyBound comes from InjectorLike, and the concrete injector implements it.
    return isKeyBound(Key.get(clazz));
  }

  @Override
  public <T> boolean isAnnotatedBound(Class<T> clazz, Class<? extends Annotation> annotationType) {
    return isKeyBound(Key.get(clazz, annotationType));
  }
}

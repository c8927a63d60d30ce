/*
 * Collects one module's declarations: single, default and component bindings, assisted providers,
 * multibindings, required, exposed and forwarded keys, installed and required modules, private
 * modules, scopes and provider hooks. A module writes through the bind, require and install
 * methods during configure. The injector then reads everything back through the getters, one
 * Binder per module class. The default methods at the end add alternative names and forward each
 * to an abstract method.
 */
package com.facebook.inject;

import com.facebook.inject.binder.AnnotatedBindingBuilder;
import com.facebook.inject.binder.LinkedBindingBuilder;
import com.facebook.inject.binder.LinkedComponentBindingBuilder;
import com.facebook.inject.binder.LinkedModuleBuilder;
import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * What a module declares. The short names the generated code calls reach the same bindings as
 * the names BinderImpl implements.
 */
public interface Binder {
  <T> AnnotatedBindingBuilder<T> bindClass(Class<T> key);

  <T> LinkedBindingBuilder<T> bindKey(Key<T> key);

  <T> AnnotatedBindingBuilder<T> bindClassAsDefault(Class<T> key);

  <T> LinkedBindingBuilder<T> bindKeyAsDefault(Key<T> key);

  <T> LinkedComponentBindingBuilder<T> bindComponentClass(Class<T> clazz);

  <T> void bindAssistedProvider(AssistedProvider<T> provider);

  /**
   * Only recorded; FbInjectorImpl checks required keys after all modules are configured, and only
   * if verification is enabled.
   */
  void requireKey(Key<?> key);

  <T> MultiBinding<T> multiBinding(Class<T> key);

  <T> MultiBinding<T> multiBindingForKey(Key<T> key);

  void bindScope(Class<? extends Annotation> scopeAnnotation, Scope scope);

  /**
   * Read in module configuration order. A later non-default binding for a key replaces an earlier
   * one, but a default binding never replaces a non-default one.
   */
  List<Binding> getBindings();

  List<ComponentBinding> getComponentBindings();

  Set<Key> getRequiredKeys();

  /**
   * Keyed by element key; the injector unions the keys held in each MultiBinding across all
   * binders.
   */
  Map<Key, MultiBinding> getMultiBindings();

  <T> void exposeClass(Class<T> key);

  <T> void exposeKey(Key<T> key);

  Set<Key> getExposedKeys();

  <T> void forwardKey(Key<T> key);

  Set<Key> getForwardedKeys();

  Map<Class<? extends Module>, DependencyVisibility> getModuleVisibilities();

  /**
   * The injector treats installed classes and required library classes alike and configures each
   * class only once.
   */
  LinkedModuleBuilder installModule(Class<? extends Module> module);

  LinkedModuleBuilder requireLibraryModule(Class<? extends LibraryModule> module);

  Set<Class<? extends Module>> getInstalledModules();

  Set<Class<? extends LibraryModule>> getRequiredLibraryModules();

  LinkedModuleBuilder installPrivateModule(PrivateModule module);

  List<PrivateModule> getPrivateModules();

  /**
   * The scopes of all binders are pooled into one map, so a later module's scope for the same
   * annotation replaces an earlier one.
   */
  Map<Class<? extends Annotation>, Scope> getScopes();

  /**
   * Each hook wraps the provider of every binding whose key carries that annotation.
   */
  Map<Class<? extends Annotation>, ProviderHook> getProviderHooks();

  default <T> AnnotatedBindingBuilder<T> bind(Class<T> key) {
    return bindClass(key);
  }

  default <T> LinkedBindingBuilder<T> bind(Key<T> key) {
    return bindKey(key);
  }

  default <T> AnnotatedBindingBuilder<T> bindDefault(Class<T> key) {
    return bindClassAsDefault(key);
  }

  /**
   * bindComponent and bindFragment both reach bindComponentClass.
   */
  default <T> LinkedComponentBindingBuilder<T> bindComponent(Class<T> clazz) {
    return bindComponentClass(clazz);
  }

  default <T> LinkedComponentBindingBuilder<T> bindFragment(Class<T> clazz) {
    return bindComponentClass(clazz);
  }
}

/*
 * Records everything a module's configure step declares: bindings, component bindings,
 * multibindings, scopes, required, exposed and forwarded keys, and installed, required or private
 * modules. Every collection starts as null and is created on its first write, so an unused binder
 * allocates nothing. The getters hand back the live collection once it exists and an empty
 * immutable one before that. Binding methods register a new Binding first and then return a
 * builder around it, so builder calls change an entry that is already in the list. Each module
 * install also stores a DependencyVisibility for that module class and returns a builder over it.
 */
package com.facebook.inject;

import com.facebook.inject.binder.AnnotatedBindingBuilder;
import com.facebook.inject.binder.AnnotatedBindingBuilderImpl;
import com.facebook.inject.binder.LinkedBindingBuilder;
import com.facebook.inject.binder.LinkedComponentBindingBuilder;
import com.facebook.inject.binder.LinkedComponentBindingBuilderImpl;
import com.facebook.inject.binder.LinkedModuleBuilder;
import com.facebook.inject.binder.LinkedModuleBuilderImpl;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BinderImpl implements Binder {

  /**
   * In call order, with no check for repeated keys: binding the same class twice adds two entries.
   */
  private List<Binding> bindings;

  private List<ComponentBinding> componentBindings;

  /**
   * Holds one MultiBinding per key, so repeated requests for a key share a single element set.
   */
  private Map<Key, MultiBinding> multiBindings;

  private List<PrivateModule> privateModules;

  /**
   * Hash sets, so exposing or forwarding the same key twice keeps one entry.
   */
  private Set<Key> exposedKeys;

  private Set<Key> forwardedKeys;

  private Set<Key> requiredKeys;

  private Set<Class<? extends Module>> installedModules;

  /**
   * A LinkedHashSet keeps the order of requireLibraryModule calls, while installedModules is a
   * plain HashSet with no set order.
   */
  private Set<Class<? extends LibraryModule>> requiredLibraryModules;

  /**
   * One visibility per module class; a later install of the same class replaces the earlier entry.
   */
  private Map<Class<? extends Module>, DependencyVisibility> moduleVisibilities;

  private Map<Class<? extends Annotation>, Scope> scopes;

  private Map<Class<? extends Annotation>, ProviderHook> providerHooks;

  @Override
  public final <T> AnnotatedBindingBuilder<T> bindClass(Class<T> key) {
    // createBinding has already added the binding to the list before the builder sees it.
    Binding<T> binding = createBinding(Key.get(key));
    return new AnnotatedBindingBuilderImpl<T>(binding);
  }

  @Override
  public final <T> LinkedBindingBuilder<T> bindKey(Key<T> key) {
    Binding<T> binding = createBinding(key);
    return new AnnotatedBindingBuilderImpl<T>(binding);
  }

  @Override
  public final <T> AnnotatedBindingBuilder<T> bindClassAsDefault(Class<T> key) {
    Binding<T> binding = createBinding(Key.get(key));
    // The default flag is set before the builder is returned, so it holds however the caller goes
    // on to configure the binding.
    binding.markAsDefault();
    return new AnnotatedBindingBuilderImpl<T>(binding);
  }

  @Override
  public final <T> LinkedBindingBuilder<T> bindKeyAsDefault(Key<T> key) {
    Binding<T> binding = createBinding(key);
    binding.markAsDefault();
    return new AnnotatedBindingBuilderImpl<T>(binding);
  }

  @Override
  public final <T> LinkedComponentBindingBuilder<T> bindComponentClass(Class<T> clazz) {
    ComponentBinding<T> binding = createComponentBinding(Key.get(clazz));
    return new LinkedComponentBindingBuilderImpl<T>(binding);
  }

  @Override
  public final <T> void bindAssistedProvider(AssistedProvider<T> provider) {
    // The key is the provider's runtime class, so passing an instance of some FooAssistedProvider
    // binds Key.get(FooAssistedProvider.class), served through an AssistedProviderProvider that
    // wraps the given instance.
    bindClass(provider.getClass())
        .toProvider(new AssistedProviderProvider(provider));
  }

  @Override
  public final void requireKey(Key<?> key) {
    // The same null check and create-on-first-write step guards every collection in this class.
    if (requiredKeys == null) {
      requiredKeys = Sets.newHashSet();
    }
    requiredKeys.add(key);
  }

  @Override
  public final <T> MultiBinding<T> multiBinding(Class<T> key) {
    return getOrCreateMultiBinding(Key.get(key));
  }

  @Override
  public final <T> MultiBinding<T> multiBindingForKey(Key<T> key) {
    return getOrCreateMultiBinding(key);
  }

  @Override
  public final void bindScope(
      Class<? extends Annotation> scopeAnnotation,
      Scope scope) {
    if (scopes == null) {
      scopes = Maps.newHashMap();
    }
    // A later call with the same annotation replaces the earlier scope.
    scopes.put(scopeAnnotation, scope);
  }

  @Override
  public final List<Binding> getBindings() {
    // Once bindings exist, this is the binder's own mutable list, and changes a caller makes show
    // up here.
    return bindings != null ? bindings : ImmutableList.<Binding>of();
  }

  @Override
  public final List<ComponentBinding> getComponentBindings() {
    return componentBindings != null ? componentBindings : ImmutableList.<ComponentBinding>of();
  }

  @Override
  public final Set<Key> getRequiredKeys() {
    return requiredKeys != null ? requiredKeys : ImmutableSet.<Key>of();
  }

  @Override
  public final Map<Key, MultiBinding> getMultiBindings() {
    return (multiBindings != null) ? multiBindings : ImmutableMap.<Key, MultiBinding>of();
  }

  private <T> Binding<T> createBinding(Key<T> key) {
    if (bindings == null) {
      bindings = Lists.newArrayList();
    }
    Binding<T> binding = new Binding<T>();
    binding.setKey(key);
    bindings.add(binding);
    return binding;
  }

  private <T> ComponentBinding<T> createComponentBinding(Key<T> key) {
    if (componentBindings == null) {
      componentBindings = Lists.newArrayList();
    }
    ComponentBinding<T> binding = new ComponentBinding<T>();
    binding.setKey(key);
    componentBindings.add(binding);
    return binding;
  }

  private <T> MultiBinding<T> getOrCreateMultiBinding(Key<T> key) {
    if (multiBindings == null) {
      multiBindings = Maps.newHashMap();
    }
    // Get-or-create: multiBinding(Foo.class) called twice returns the same object, so classes
    // added in both calls end up in one set.
    MultiBinding<T> multiBinding = multiBindings.get(key);
    if (multiBinding == null) {
      multiBinding = new MultiBinding<T>(key);
      multiBindings.put(key, multiBinding);
    }
    return multiBinding;
  }

  @Override
  public final <T> void exposeClass(Class<T> key) {
    if (exposedKeys == null) {
      exposedKeys = Sets.newHashSet();
    }
    exposedKeys.add(Key.get(key));
  }

  @Override
  public final <T> void exposeKey(Key<T> key) {
    if (exposedKeys == null) {
      exposedKeys = Sets.newHashSet();
    }
    exposedKeys.add(key);
  }

  @Override
  public final Set<Key> getExposedKeys() {
    return exposedKeys != null ? exposedKeys : ImmutableSet.<Key>of();
  }

  @Override
  public final <T> void forwardKey(Key<T> key) {
    if (forwardedKeys == null) {
      forwardedKeys = Sets.newHashSet();
    }
    forwardedKeys.add(key);
  }

  @Override
  public final Set<Key> getForwardedKeys() {
    return forwardedKeys != null ? forwardedKeys : ImmutableSet.<Key>of();
  }

  private LinkedModuleBuilderImpl createModuleBuilder(Class<? extends Module> moduleClass) {
    if (moduleVisibilities == null) {
      moduleVisibilities = Maps.newHashMap();
    }
    // A fresh visibility on every call, even for a module class that already has one.
    DependencyVisibilityImpl visibility = new DependencyVisibilityImpl();
    moduleVisibilities.put(moduleClass, visibility);
    return new LinkedModuleBuilderImpl(visibility);
  }

  @Override
  public final Map<Class<? extends Module>, DependencyVisibility> getModuleVisibilities() {
    return moduleVisibilities == null
        ? ImmutableMap.<Class<? extends Module>, DependencyVisibility>of()
        : moduleVisibilities;
  }

  @Override
  public final LinkedModuleBuilder installModule(Class<? extends Module> module) {
    if (installedModules == null) {
      installedModules = Sets.newHashSet();
    }
    installedModules.add(module);
    // The module is recorded before the visibility is made, and the caller gets the builder from a
    // LinkedModuleBuilderImpl that wraps that visibility.
    return createModuleBuilder(module).getBuilder();
  }

  @Override
  public final LinkedModuleBuilder requireLibraryModule(Class<? extends LibraryModule> module) {
    if (requiredLibraryModules == null) {
      // Insertion order is kept here, so getRequiredLibraryModules yields modules in the order
      // they were required.
      requiredLibraryModules = Sets.newLinkedHashSet();
    }
    requiredLibraryModules.add(module);
    return createModuleBuilder(module).getBuilder();
  }

  @Override
  public final Set<Class<? extends Module>> getInstalledModules() {
    return installedModules != null ? installedModules : ImmutableSet.<Class<? extends Module>>of();
  }

  @Override
  public final Set<Class<? extends LibraryModule>> getRequiredLibraryModules() {
    return requiredLibraryModules != null
        ? requiredLibraryModules
        : ImmutableSet.<Class<? extends LibraryModule>>of();
  }

  @Override
  public final LinkedModuleBuilder installPrivateModule(PrivateModule module) {
    // This check runs before anything is stored, so a rejected library module leaves the binder
    // unchanged; library modules go through requireLibraryModule instead.
    if (module instanceof LibraryModule) {
      throw new IllegalArgumentException(
          "Library modules cannot be installed (only required): " + module.getClass());
    }
    if (privateModules == null) {
      privateModules = Lists.newArrayList();
    }
    privateModules.add(module);
    // The visibility is keyed by runtime class, so two instances of one private module class both
    // stay in the list but share a single visibility entry, the second replacing the first.
    return createModuleBuilder(module.getClass()).getBuilder();
  }

  @Override
  public final List<PrivateModule> getPrivateModules() {
    // When no private module is installed, this returns a new mutable empty ArrayList on each
    // call, not the shared immutable empty list the other getters use.
    return privateModules != null ? privateModules : Lists.newArrayList();
  }

  @Override
  public final Map<Class<? extends Annotation>, Scope> getScopes() {
    return scopes == null ? ImmutableMap.<Class<? extends Annotation>, Scope>of() : scopes;
  }

  @Override
  public final Map<Class<? extends Annotation>, ProviderHook> getProviderHooks() {
    // Returns an empty immutable map while providerHooks is null.
    return providerHooks == null ? ImmutableMap.<Class<? extends Annotation>, ProviderHook>of() : providerHooks;
  }

}

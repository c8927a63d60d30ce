/*
 * Construction does all the wiring once. It configures the modules, pools their scopes and hooks,
 * picks one binding per key, installs scoped providers and set providers, optionally verifies
 * required keys, runs init on each module and then creates the eager bindings. getProviderByKey
 * checks explicit providers first, then the cache of just-in-time providers, and otherwise builds
 * a provider and caches it. injectComponent runs the nearest component binding found up the
 * component's class hierarchy.
 */
package com.facebook.inject;

import android.content.Context;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.google.inject.BindingAnnotation;
import com.google.inject.Key;
import com.google.inject.TypeLiteral;
import com.google.inject.internal.MoreTypes;
import com.google.inject.util.Providers;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentMap;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Qualifier;

/**
 * The injector: configures each module once (the install/require graph walked from the given
 * modules, BuiltInModule first), keeps a normal binding over a default one for the same key,
 * scopes the providers, and builds unbound concrete classes through their static
 * getInstance(InjectorLike), their @Inject constructor or their no-argument one.
 */
public class FbInjectorImpl extends FbInjector {

  /**
   * Holds explicit bindings, set providers and bindInstance entries; isKeyBound looks only here.
   */
  private final ConcurrentMap<Key<?>, Provider<?>> providers = Maps.newConcurrentMap();

  /**
   * Providers built on demand for unbound keys; keys here do not count as bound.
   */
  private final ConcurrentMap<Key<?>, Provider<?>> justInTimeProviders = Maps.newConcurrentMap();

  /**
   * Written only in the constructor and keyed by raw class; a later module's binding for the same
   * class replaces an earlier one.
   */
  private final Map<Class<?>, ComponentBinding> componentBindings = Maps.newHashMap();

  /**
   * Insertion order is configuration order, which decides binding precedence and the order of init
   * calls.
   */
  private final Map<Class<? extends Module>, Binder> binders = Maps.newLinkedHashMap();

  private final Map<Class<? extends Annotation>, Scope> scopes = Maps.newHashMap();

  private final Map<Class<? extends Annotation>, ProviderHook> providerHooks = Maps.newHashMap();

  public FbInjectorImpl(
      Context context,
      List<? extends Module> modules,
      ModuleVerificationConfiguration verification) {
    ContextScope contextScope = new ContextScope();
    List<Module> roots = Lists.newArrayList();
    // BuiltInModule is configured first, so its bindings come first in the precedence loop below.
    roots.add(new BuiltInModule(new SingletonScope(contextScope), contextScope, context));
    roots.addAll(modules);
    // Fills binders as a side effect; the returned map holds the module instances for init.
    Map<Class<? extends Module>, Module> configured = configureModules(roots);

    Map<Key<?>, Binding<?>> chosen = Maps.newLinkedHashMap();
    Map<Key<?>, Set<Key<?>>> multiBindings = Maps.newLinkedHashMap();
    for (Binder binder : binders.values()) {
      scopes.putAll(binder.getScopes());
      providerHooks.putAll(binder.getProviderHooks());
      for (Binding<?> binding : binder.getBindings()) {
        Binding<?> earlier = chosen.get(binding.getKey());
        // A new binding replaces the earlier one unless the earlier is normal and the new one is a
        // default. For example, A default then B normal gives B; A normal then B default keeps A;
        // two normal bindings give the later one.
        if (earlier == null || earlier.isDefaultBinding() || !binding.isDefaultBinding()) {
          chosen.put(binding.getKey(), binding);
        }
      }
      for (Map.Entry<Key, MultiBinding> entry : binder.getMultiBindings().entrySet()) {
        // The keys go into a linked set, so an element key declared by several modules appears
        // once, in the order first seen.
        Set<Key<?>> keys = multiBindings.get(entry.getKey());
        if (keys == null) {
          keys = Sets.newLinkedHashSet();
          multiBindings.put(entry.getKey(), keys);
        }
        keys.addAll(entry.getValue().getKeys());
      }
      for (ComponentBinding componentBinding : binder.getComponentBindings()) {
        // Each component provider gets this injector before any component is injected.
        componentBinding.getProvider().setInjector(this);
        componentBindings.put(componentBinding.getKey().getTypeLiteral().getRawType(),
            componentBinding);
      }
    }
    // Installing only after every binder's scopes and hooks are pooled matters, because scope()
    // reads both maps.
    for (Binding<?> binding : chosen.values()) {
      install(binding);
    }
    for (Map.Entry<Key<?>, Set<Key<?>>> entry : multiBindings.entrySet()) {
      // put replaces any explicit binding made for the same Set key.
      providers.put(setKeyOf(entry.getKey()), new MultiBinderProvider(this, entry.getValue()));
    }

    if (verification.shouldVerifyRequiredBindings()) {
      for (Map.Entry<Class<? extends Module>, Binder> entry : binders.entrySet()) {
        for (Key<?> key : entry.getValue().getRequiredKeys()) {
          // Only explicit bindings pass, so a concrete class that could be built just in time
          // still fails verification unless it is bound.
          if (!isKeyBound(key)) {
            throw new ProvisioningException(
                entry.getKey().getName() + " requires a binding for " + key);
          }
        }
      }
    }

    // Modules are initialised after the ones they depend on.
    for (Module module : Lists.reverse(Lists.newArrayList(configured.values()))) {
      // BuiltInModule, configured first, receives init last.
      module.init(this);
    }
    for (Binding<?> binding : chosen.values()) {
      // Eager instances are built after every init, through the scoped provider, so a singleton
      // created here is the one later look-ups get.
      if (binding.isEager()) {
        getInstanceByKey(binding.getKey());
      }
    }
  }

  private Map<Class<? extends Module>, Module> configureModules(List<Module> roots) {
    Map<Class<? extends Module>, Module> modules = Maps.newLinkedHashMap();
    Deque<Module> queue = new ArrayDeque<>();
    for (Module module : roots) {
      // One module per class: a later root of an already seen class is ignored.
      if (!modules.containsKey(module.getClass())) {
        modules.put(module.getClass(), module);
        queue.add(module);
      }
    }
    while (!queue.isEmpty()) {
      Module module = queue.poll();
      // Each module gets a fresh binder, recorded under its class.
      Binder binder = new BinderImpl();
      module.configure(binder);
      binders.put(module.getClass(), binder);
      List<Module> dependencies = Lists.newArrayList(binder.getPrivateModules());
      for (Class<? extends Module> moduleClass
          : Sets.union(binder.getInstalledModules(), binder.getRequiredLibraryModules())) {
        if (!modules.containsKey(moduleClass)) {
          // Only classes not yet seen are instantiated; the union already removes a class both
          // installed and required.
          dependencies.add(newModule(moduleClass, module));
        }
      }
      for (Module dependency : dependencies) {
        // Also drops a private module whose class is already configured.
        if (!modules.containsKey(dependency.getClass())) {
          modules.put(dependency.getClass(), dependency);
          queue.add(dependency);
        }
      }
    }
    return modules;
  }

  private static Module newModule(Class<? extends Module> moduleClass, Module requiredBy) {
    try {
      // Any access level is allowed, but the constructor must take no arguments; a module whose
      // constructor takes a Context must be passed in the modules list.
      Constructor<? extends Module> constructor = moduleClass.getDeclaredConstructor();
      constructor.setAccessible(true);
      return constructor.newInstance();
    } catch (NoSuchMethodException e) {
      throw new ProvisioningException(moduleClass.getName() + ", required by "
          + requiredBy.getClass().getName()
          + ", takes arguments: it must be given to the injector as an instance");
    } catch (ReflectiveOperationException e) {
      throw new ProvisioningException("Cannot create module " + moduleClass.getName(), e);
    }
  }

  private <T> void install(Binding<T> binding) {
    Key<T> key = binding.getKey();
    Provider<? extends T> provider = binding.getProvider();
    Class<? extends Annotation> scope = binding.getScopeAnnotation();
    // A key bound with no target is built the way an unbound class would be, including its class's
    // scope annotation when the binding names none.
    if (provider == null) {
      // bind(X) alone: X is built as an unbound class would be, in the scope X names.
      provider = constructorProvider(key);
      if (scope == null) {
        scope = scopeAnnotationOf(key.getTypeLiteral().getRawType());
      }
    }
    // Set before any get, so look-ups made inside the provider resolve against this injector.
    if (provider instanceof AbstractProvider) {
      ((AbstractProvider<?>) provider).setInjector(this);
    }
    // The binding keeps both forms: the unscoped provider and the scoped one that goes into
    // providers.
    binding.setUnscopedProvider(provider);
    Provider<T> scoped = scope(key, (Provider<T>) provider, scope);
    binding.setProvider(scoped);
    providers.put(key, scoped);
  }

  private <T> Provider<T> scope(
      Key<T> key, Provider<T> provider, Class<? extends Annotation> scopeAnnotation) {
    // The debug wrapper is innermost, the hook wraps it and the scope wraps both, so a scope that
    // caches stores the hooked result.
    Provider<T> result = new ProvisioningDebugStackProvider<T>(key, provider);
    if (key.getAnnotationType() != null && providerHooks.containsKey(key.getAnnotationType())) {
      result = providerHooks.get(key.getAnnotationType()).hook(key, result);
    }
    if (scopeAnnotation == null) {
      return result;
    }
    Scope scope = scopes.get(scopeAnnotation);
    if (scope == null) {
      // An unknown scope fails here, while the injector is being built, rather than on first use.
      throw new ProvisioningException(
          "No scope is bound for @" + scopeAnnotation.getName() + ", used by " + key);
    }
    return scope.scope(key, result);
  }

  private static Key<?> setKeyOf(Key<?> elementKey) {
    // Keeps the annotation: for example, @A Foo gives @A Set<Foo>.
    TypeLiteral<?> setType = TypeLiteral.get(new MoreTypes.ParameterizedTypeImpl(
        null, Set.class, elementKey.getTypeLiteral().getType()));
    return elementKey.getAnnotationType() != null
        ? Key.get(setType, elementKey.getAnnotationType())
        : Key.get(setType);
  }

  @Override
  public <T> Provider<T> getProviderByKey(Key<T> key) {
    Provider<T> provider = (Provider<T>) providers.get(key);
    if (provider == null) {
      provider = (Provider<T>) justInTimeProviders.get(key);
    }
    if (provider == null) {
      provider = justInTimeProvider(key);
      // Two threads may each build a provider; putIfAbsent keeps the first one stored, both
      // threads return it and the other is discarded.
      Provider<T> raced = (Provider<T>) justInTimeProviders.putIfAbsent(key, provider);
      if (raced != null) {
        provider = raced;
      }
    }
    return provider;
  }

  /**
   * Provider<T>, Lazy<T> and unannotated concrete classes need no binding.
   */
  private <T> Provider<T> justInTimeProvider(Key<T> key) {
    Class<? super T> rawType = key.getTypeLiteral().getRawType();
    Type type = key.getTypeLiteral().getType();
    if ((rawType == Provider.class || rawType == com.google.inject.Provider.class
        || rawType == Lazy.class) && type instanceof ParameterizedType) {
      // For example, @A Provider<Foo> becomes the element key @A Foo.
      Type elementType = ((ParameterizedType) type).getActualTypeArguments()[0];
      Key<?> elementKey = key.getAnnotationType() != null
          ? Key.get(elementType, key.getAnnotationType())
          : Key.get(elementType);
      // The element provider is resolved now, so a missing binding fails when Provider<Foo> or
      // Lazy<Foo> is requested, not on get.
      final Provider<?> elementProvider = getProviderByKey(elementKey);
      if (rawType == Lazy.class) {
        return (Provider<T>) new Provider<Object>() {
          @Override
          public Object get() {
            // Every get returns a new Lazy over the same element provider.
            return ProviderLazy.fromProvider(elementProvider);
          }
        };
      }
      // Every get returns that same element provider.
      return (Provider<T>) Providers.of(elementProvider);
    }
    // Annotated keys, interfaces, abstract classes, primitives and java.* classes such as String
    // need an explicit binding.
    if (key.getAnnotationType() != null
        || rawType.isInterface()
        || Modifier.isAbstract(rawType.getModifiers())
        || rawType.isPrimitive()
        || rawType.getName().startsWith("java.")) {
      throw new ProvisioningException(
          "No binding for " + key + ProvisioningDebugStack.describe());
    }
    Method staticGetInstance = staticGetInstance(rawType);
    if (staticGetInstance != null) {
      // Returned without scope(), the debug wrapper or hooks, so the class's own method decides
      // whether instances are reused.
      return new StaticGetInstanceProvider<T>(staticGetInstance);
    }
    return scope(key, constructorProvider(key), scopeAnnotationOf(rawType));
  }

  private static Method staticGetInstance(Class<?> type) {
    try {
      // The method must be declared on the class itself (an inherited one is not found), take
      // exactly one InjectorLike, be static and return a subtype of the class.
      Method method = type.getDeclaredMethod("getInstance", InjectorLike.class);
      return Modifier.isStatic(method.getModifiers()) && type.isAssignableFrom(
          method.getReturnType()) ? method : null;
    } catch (NoSuchMethodException e) {
      return null;
    }
  }

  private class StaticGetInstanceProvider<T> implements Provider<T> {
    private final Method method;

    StaticGetInstanceProvider(Method method) {
      this.method = method;
      method.setAccessible(true);
    }

    @Override
    public T get() {
      // Passes this injector, not a ContextAwareInjector view, as the InjectorLike.
      return (T) invoke(method, null, FbInjectorImpl.this);
    }
  }

  private static Class<? extends Annotation> scopeAnnotationOf(Class<?> type) {
    // The first annotation that is itself marked with javax.inject.Scope is used; if a class has
    // several, their order comes from getAnnotations.
    for (Annotation annotation : type.getAnnotations()) {
      if (annotation.annotationType().isAnnotationPresent(javax.inject.Scope.class)) {
        return annotation.annotationType();
      }
    }
    return null;
  }

  private <T> Provider<T> constructorProvider(Key<T> key) {
    final Class<? super T> type = key.getTypeLiteral().getRawType();
    final Constructor<?> constructor = injectableConstructor(type);
    constructor.setAccessible(true);
    // Parameter keys are worked out once here, and the arguments are looked up again on each get.
    Type[] parameterTypes = constructor.getGenericParameterTypes();
    Annotation[][] parameterAnnotations = constructor.getParameterAnnotations();
    final Key<?>[] parameterKeys = new Key<?>[parameterTypes.length];
    for (int i = 0; i < parameterTypes.length; i++) {
      Class<? extends Annotation> qualifier = null;
      for (Annotation annotation : parameterAnnotations[i]) {
        Class<? extends Annotation> annotationType = annotation.annotationType();
        // Both javax Qualifier and Guice BindingAnnotation count; if several are present the last
        // one wins, and only its type goes into the key, not its attribute values.
        if (annotationType.isAnnotationPresent(Qualifier.class)
            || annotationType.isAnnotationPresent(BindingAnnotation.class)) {
          qualifier = annotationType;
        }
      }
      parameterKeys[i] = qualifier != null
          ? Key.get(parameterTypes[i], qualifier)
          : Key.get(parameterTypes[i]);
    }
    return new Provider<T>() {
      @Override
      public T get() {
        Object[] arguments = new Object[parameterKeys.length];
        for (int i = 0; i < arguments.length; i++) {
          // Arguments are resolved in parameter order through getInstanceByKey, recursively, so a
          // parameter of a concrete class may itself be built just in time.
          arguments[i] = getInstanceByKey(parameterKeys[i]);
        }
        try {
          return (T) constructor.newInstance(arguments);
        } catch (InvocationTargetException e) {
          // Unchecked exceptions and errors from the constructor are rethrown unchanged; checked
          // ones are wrapped.
          throw rethrow(type, e.getCause());
        } catch (ReflectiveOperationException e) {
          throw new ProvisioningException("Cannot create " + type.getName(), e);
        }
      }
    };
  }

  private static Constructor<?> injectableConstructor(Class<?> type) {
    Constructor<?> noArguments = null;
    for (Constructor<?> constructor : type.getDeclaredConstructors()) {
      // The first @Inject constructor found wins over any no-argument one.
      if (constructor.isAnnotationPresent(Inject.class)
          || constructor.isAnnotationPresent(com.google.inject.Inject.class)) {
        return constructor;
      }
      if (constructor.getParameterTypes().length == 0) {
        noArguments = constructor;
      }
    }
    if (noArguments == null) {
      throw new ProvisioningException("No binding for " + type.getName()
          + ", and it has neither an @Inject nor a no-argument constructor"
          + ProvisioningDebugStack.describe());
    }
    return noArguments;
  }

  private static Object invoke(Method method, Object target, Object argument) {
    try {
      return method.invoke(target, argument);
    } catch (InvocationTargetException e) {
      throw rethrow(method.getDeclaringClass(), e.getCause());
    } catch (IllegalAccessException e) {
      throw new ProvisioningException("Cannot call " + method, e);
    }
  }

  /**
   * Always throws; the RuntimeException return type lets callers write throw rethrow(...).
   */
  private static RuntimeException rethrow(Class<?> type, Throwable cause) {
    if (cause instanceof RuntimeException) {
      throw (RuntimeException) cause;
    }
    if (cause instanceof Error) {
      throw (Error) cause;
    }
    throw new ProvisioningException("Creating " + type.getName() + " failed", cause);
  }

  @Override
  public boolean isKeyBound(Key<?> key) {
    // Just-in-time providers are not counted.
    return providers.containsKey(key);
  }

  @Override
  public Map<Class<? extends Module>, Binder> getBinders() {
    // A copy, so callers cannot change the injector's own map.
    return ImmutableMap.copyOf(binders);
  }

  @Override
  public FbInjector getFbInjector() {
    return this;
  }

  /**
   * All modules share this one injector; a module that was not configured has none.
   */
  @Override
  public FbInjector getChildInjector(Class<? extends Module> module) {
    if (!binders.containsKey(module)) {
      throw new ProvisioningException(module.getName() + " is not installed");
    }
    return this;
  }

  @Override
  public <T> void bindInstance(Class<T> clazz, T instance) {
    // Replaces any entry for the unannotated class, with no scope, and returns the same instance
    // on each get.
    providers.put(Key.get(clazz), Providers.of(instance));
  }

  @Override
  public void injectComponent(Object component) {
    // Walks from the runtime class up through its superclasses; the nearest class with a binding
    // is the only one injected, and interfaces are not searched.
    for (Class<?> type = component.getClass(); type != null; type = type.getSuperclass()) {
      ComponentBinding binding = componentBindings.get(type);
      if (binding != null) {
        ProvisioningDebugStack.push(ProvisioningDebugStack.StackType.INJECT_COMPONENT, type);
        try {
          binding.getProvider().injectComponent(component);
        } finally {
          // Popping in finally keeps the debug stack balanced when injection throws.
          ProvisioningDebugStack.pop();
        }
        return;
      }
    }
    // Reached when no class up to Object has a component binding.
    throw new ProvisioningException("No component binding for " + component.getClass().getName());
  }
}

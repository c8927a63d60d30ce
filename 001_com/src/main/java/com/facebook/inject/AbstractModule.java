/*
 * Binds during configure(Binder) and runs hooks after the injector is built. The Binder is held
 * only while configure(Binder) runs, so every binding and dependency helper works only inside
 * configure() and throws IllegalStateException anywhere else. The helpers pass module dependencies
 * on as installs or library requirements, and pass single bindings, multibindings, required keys
 * and generated bindings to that Binder. Once the injector exists, init walks a chain of one-line
 * hooks that ends at the empty verifyInjector. An override of any link that does not call super
 * stops every later link.
 */
package com.facebook.inject;

import com.facebook.inject.binder.AnnotatedBindingBuilder;
import com.facebook.inject.binder.LinkedBindingBuilder;
import com.facebook.inject.binder.LinkedModuleBuilder;
import com.google.inject.Key;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * A module that declares its bindings in configure(). The several names of one call each reach
 * the same Binder method.
 */
public abstract class AbstractModule implements Module {

  /**
   * Non-null only while configure(Binder) runs, and getBinder checks it.
   */
  private Binder binder;

  /**
   * Runs with the binder already set, so the helpers below may be called from here and from
   * methods it calls.
   */
  protected abstract void configure();

  /**
   * Final, so subclasses cannot skip setting and clearing the binder; FbInjectorImpl calls it once
   * per module class, each time with a fresh BinderImpl.
   */
  @Override
  public final void configure(Binder binder) {
    this.binder = binder;
    try {
      configure();
    } finally {
      // Clearing in finally makes a later helper call, for example from init, fail in getBinder
      // even when configure() threw.
      this.binder = null;
    }
  }

  // The hooks run once the injector is built; each module overrides the one name it uses.

  @Override
  public void init(FbInjector injector) {
    // First link of the chain initialize → onInjectorCreated → configure(injector) →
    // configureServices → registerServices → bindErrorReportSupplier → verifyInjector.
    // FbInjectorImpl calls it on a dependency before the modules that installed it.
    initialize(injector);
  }

  public void initialize(FbInjector injector) {
    onInjectorCreated(injector);
  }

  public void onInjectorCreated(FbInjector injector) {
    configure(injector);
  }

  public void configure(FbInjector injector) {
    configureServices(injector);
  }

  public void configureServices(FbInjector injector) {
    registerServices(injector);
  }

  public void registerServices(FbInjector injector) {
    bindErrorReportSupplier(injector);
  }

  public void bindErrorReportSupplier(FbInjector injector) {
    verifyInjector(injector);
  }

  /**
   * End of the chain; does nothing unless overridden.
   */
  public void verifyInjector(FbInjector injector) {
  }

  protected Binder getBinder() {
    // Guards every helper, so calling one outside configure() fails here instead of with a
    // NullPointerException.
    if (binder == null) {
      throw new IllegalStateException("The binder is only there during configure()");
    }
    return binder;
  }

  protected Binder binder() {
    return getBinder();
  }

  // Modules this one depends on.

  protected LinkedModuleBuilder installModule(Class<? extends Module> module) {
    // A class implementing LibraryModule is recorded as required and any other class as installed.
    // FbInjectorImpl configures both sets the same way: each class at most once, created through
    // its no-argument constructor if no instance of it was configured yet.
    return LibraryModule.class.isAssignableFrom(module)
        ? getBinder().requireLibraryModule(module.asSubclass(LibraryModule.class))
        : getBinder().installModule(module);
  }

  /**
   * This and the other dependency names below (require, include, dependOnModule and so on) all
   * reach installModule, so each of them also sends a library module to requireLibraryModule.
   */
  protected LinkedModuleBuilder install(Class<? extends Module> module) {
    return installModule(module);
  }

  /**
   * A private module arrives as an instance, so the LibraryModule check of installModule does not
   * apply.
   */
  protected LinkedModuleBuilder install(PrivateModule module) {
    return installPrivateModule(module);
  }

  protected LinkedModuleBuilder require(Class<? extends Module> module) {
    return installModule(module);
  }

  protected LinkedModuleBuilder requireModule(Class<? extends Module> module) {
    return installModule(module);
  }

  protected LinkedModuleBuilder dependOnModule(Class<? extends Module> module) {
    return installModule(module);
  }

  protected LinkedModuleBuilder dependsOnModule(Class<? extends Module> module) {
    return installModule(module);
  }

  protected LinkedModuleBuilder includeModule(Class<? extends Module> module) {
    return installModule(module);
  }

  protected LinkedModuleBuilder include(Class<? extends Module> module) {
    return installModule(module);
  }

  protected LinkedModuleBuilder declareModuleDependency(Class<? extends Module> module) {
    return installModule(module);
  }

  protected LinkedModuleBuilder requireInstalled(Class<? extends Module> module) {
    return installModule(module);
  }

  protected LinkedModuleBuilder assertModuleInstalled(Class<? extends Module> module) {
    return installModule(module);
  }

  /**
   * An optional dependency: used when another module installs it, never installed by this one.
   */
  protected void requireOptional(Class<? extends Module> module) {
  }

  protected LinkedModuleBuilder installPrivateModule(PrivateModule module) {
    return getBinder().installPrivateModule(module);
  }

  // Bindings.

  protected <T> AnnotatedBindingBuilder<T> bind(Class<T> clazz) {
    return getBinder().bindClass(clazz);
  }

  protected <T> LinkedBindingBuilder<T> bind(Key<T> key) {
    return getBinder().bindKey(key);
  }

  protected <T> AnnotatedBindingBuilder<T> bindTyped(Class<T> clazz) {
    return bind(clazz);
  }

  protected <T> AnnotatedBindingBuilder<T> bindConstant(Class<T> clazz) {
    return bind(clazz);
  }

  protected <T> AnnotatedBindingBuilder<T> bindDefault(Class<T> clazz) {
    // A default binding survives in FbInjectorImpl only while no module gives a non-default
    // binding for the same key.
    return getBinder().bindClassAsDefault(clazz);
  }

  protected <T> LinkedBindingBuilder<T> bindDefault(Key<T> key) {
    return getBinder().bindKeyAsDefault(key);
  }

  /**
   * The unannotated type gives what the annotated one is bound to.
   */
  protected <T> LinkedBindingBuilder<T> bindAlias(
      Class<T> clazz, Class<? extends Annotation> annotation) {
    // This goes through bind(Class), so the alias is a normal binding and wins over any default
    // binding of the unannotated type.
    return bind(clazz).to(Key.get(clazz, annotation));
  }

  protected <T> void expose(Class<T> clazz) {
    getBinder().exposeClass(clazz);
  }

  protected void bindScope(Class<? extends Annotation> scopeAnnotation, Scope scope) {
    getBinder().bindScope(scopeAnnotation, scope);
  }

  // Sets (multi-bindings); declaring one makes the set bound even while it stays empty.

  protected <T> MultiBinding<T> bindMulti(Class<T> clazz) {
    // FbInjectorImpl merges the element keys of every module's multibinding for the same key into
    // one Set provider.
    return getBinder().multiBinding(clazz);
  }

  protected <T> MultiBinding<T> bindMulti(Class<T> clazz, Class<? extends Annotation> annotation) {
    // The annotation is part of the key, so Set<Foo> and @A Set<Foo> are separate sets.
    return getBinder().multiBindingForKey(Key.get(clazz, annotation));
  }

  protected <T> MultiBinding<T> multiBind(Class<T> clazz) {
    return bindMulti(clazz);
  }

  protected <T> MultiBinding<T> declareMultiBinding(Class<T> clazz) {
    return bindMulti(clazz);
  }

  protected <T> MultiBinding<T> declareBinding(Class<T> clazz) {
    return bindMulti(clazz);
  }

  protected <T> MultiBinding<T> declareMultiBinding(
      Class<T> clazz, Class<? extends Annotation> annotation) {
    return bindMulti(clazz, annotation);
  }

  protected <T> MultiBinding<T> declareAnnotatedMultiBinding(
      Class<T> clazz, Class<? extends Annotation> annotation) {
    return bindMulti(clazz, annotation);
  }

  protected <T> MultiBinding<T> bindAnnotatedMulti(
      Class<T> clazz, Class<? extends Annotation> annotation) {
    return bindMulti(clazz, annotation);
  }

  protected <T> MultiBinding<T> bindMultiAnnotated(
      Class<T> clazz, Class<? extends Annotation> annotation) {
    return bindMulti(clazz, annotation);
  }

  protected <T> MultiBinding<T> bindMultiMap(
      Class<T> clazz, Class<? extends Annotation> annotation) {
    return bindMulti(clazz, annotation);
  }

  /**
   * Unlike bindTyped(Class), this overload declares a multibinding rather than a single binding.
   */
  protected <T> MultiBinding<T> bindTyped(
      Class<T> clazz, Class<? extends Annotation> annotation) {
    return bindMulti(clazz, annotation);
  }

  // Bindings another module must supply; the injector checks them once all modules are in.

  protected void requireBinding(Class<?> clazz) {
    // Only recorded here. If verification is on, FbInjectorImpl checks each required key against
    // its explicit bindings after all modules are configured, and the error names this module.
    getBinder().requireKey(Key.get(clazz));
  }

  protected void requireBinding(Class<?> clazz, Class<? extends Annotation> annotation) {
    getBinder().requireKey(Key.get(clazz, annotation));
  }

  protected void requireAnnotatedBinding(Class<?> clazz, Class<? extends Annotation> annotation) {
    requireBinding(clazz, annotation);
  }

  protected void assertBindingInstalled(Class<?> clazz, Class<? extends Annotation> annotation) {
    requireBinding(clazz, annotation);
  }

  protected void requireMultiBinding(Class<?> clazz) {
    // Requires the unannotated set key that FbInjector.keyForSet builds for clazz.
    getBinder().requireKey(FbInjector.keyForSet(clazz, null));
  }

  /**
   * Runs the bindings generated for this module's package: the static method of its
   * AutoGeneratedBindings that takes a Binder. A package without one has nothing generated.
   */
  protected void autoBind() {
    Class<?> generated;
    try {
      generated = Class.forName(
          getClass().getPackage().getName() + ".AutoGeneratedBindings",
          true,
          getClass().getClassLoader());
    } catch (ClassNotFoundException e) {
      // A package without the class adds no bindings, and no error is raised.
      return;
    }
    // Every declared static method taking exactly one Binder runs; when there are several, their
    // order is whatever getDeclaredMethods returns, which Java does not fix.
    for (Method method : generated.getDeclaredMethods()) {
      if (Modifier.isStatic(method.getModifiers())
          && method.getParameterTypes().length == 1
          && method.getParameterTypes()[0] == Binder.class) {
        try {
          // Lets generated methods run whatever their access modifier.
          method.setAccessible(true);
          // The target is null because the method is static; getBinder also makes autoBind fail
          // outside configure().
          method.invoke(null, getBinder());
        } catch (ReflectiveOperationException e) {
          // Exceptions thrown inside the generated method arrive as InvocationTargetException, a
          // ReflectiveOperationException, so they are wrapped here too.
          throw new ProvisioningException("Generated bindings of " + getClass() + " failed", e);
        }
      }
    }
  }

  /**
   * This and the four methods below all just run autoBind.
   */
  protected void installGeneratedBindings() {
    autoBind();
  }

  protected void bindGeneratedComponents() {
    autoBind();
  }

  protected void configureBindings() {
    autoBind();
  }

  protected void bindDeclared() {
    autoBind();
  }

  protected void bindDefaults() {
    autoBind();
  }
}

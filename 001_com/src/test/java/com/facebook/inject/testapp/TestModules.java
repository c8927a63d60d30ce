/*
 * Declares the modules, bindings and scoped classes that injector tests build an injector from,
 * written the way a program's own modules would be. RootModule is the entry point. It requires
 * SharedModule and installs LeafModule, which requires SharedModule as well. It then binds a
 * greeter, two qualified strings, a plugin set, an empty Runnable set, a provider-built Counted,
 * an eager singleton and a high-priority init member. Three static counters record SharedModule
 * configuration, RootModule.init calls and Eager constructions. They are static, so they are
 * shared by every injector built in the same JVM.
 */
package com.facebook.inject.testapp;

import android.content.Context;
import android.content.ContextWrapper;

import com.facebook.common.init.INeedInit;
import com.facebook.common.init.NeedsHighPriorityInitOnBackgroundThread;
import com.facebook.common.propertybag.PropertyBag;
import com.facebook.inject.AbstractComponentProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.ContextScoped;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Lazy;
import com.facebook.inject.ThreadLocalScoped;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Qualifier;
import javax.inject.Singleton;

/** The modules and classes the injector tests build, as a program's modules would declare them. */
class TestModules {
  /**
   * Incremented on each SharedModule.configure call; RootModule and LeafModule both require
   * SharedModule, so a test can read from this count how many times a required module was
   * configured.
   */
  static final AtomicInteger sharedConfigured = new AtomicInteger();
  /**
   * Incremented only by RootModule.init.
   */
  static final AtomicInteger rootInitialized = new AtomicInteger();
  /**
   * Incremented in each Eager constructor, so it counts the instances the eager-singleton binding
   * produced.
   */
  static final AtomicInteger eagerMade = new AtomicInteger();
}

/** Joins the high-priority init set; one per injector. */
@Singleton
class Starter implements INeedInit {
  /**
   * Written on whatever thread runs initialize; volatile, so a test thread reading it afterwards
   * sees the background thread's write.
   */
  volatile Thread ranOn;

  @Override
  public void initialize() {
    ranOn = Thread.currentThread();
  }
}

class Eager {
  Eager() {
    TestModules.eagerMade.incrementAndGet();
  }
}

/**
 * Runtime retention lets the injector read this qualifier by reflection; it marks the name string
 * that LoudGreeter receives.
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@interface Name {
}

/**
 * Bound twice: RootModule's bindDefault gives "default" and LeafModule's bind gives "override".
 */
@Qualifier
@Retention(RetentionPolicy.RUNTIME)
@interface Motto {
}

interface Greeter {
  String greet();
}

interface Plugin {
}

class PluginA implements Plugin {
}

class LoudGreeter implements Greeter {
  private final String name;

  @Inject
  LoudGreeter(@Name String name) {
    this.name = name;
  }

  @Override
  public String greet() {
    return "HELLO " + name;
  }
}

/** Unbound, built through its @Inject constructor with provider, lazy and set parameters. */
class Consumer {
  final Provider<Greeter> greeter;
  final Lazy<Greeter> lazyGreeter;
  final Set<Plugin> plugins;
  /**
   * Runnable is declared as a multibinding in RootModule with no member added, so this parameter
   * receives a declared set that has nothing added to it.
   */
  final Set<Runnable> noRunnables;

  /**
   * The Provider and Lazy parameters hold off building a Greeter until the test asks for one;
   * plugins receives the set that holds PluginA.
   */
  @Inject
  Consumer(Provider<Greeter> greeter, Lazy<Greeter> lazyGreeter, Set<Plugin> plugins,
      Set<Runnable> noRunnables) {
    this.greeter = greeter;
    this.lazyGreeter = lazyGreeter;
    this.plugins = plugins;
    this.noRunnables = noRunnables;
  }
}

@Singleton
class Registry {
}

@ContextScoped
class PerContext {
}

@ThreadLocalScoped
class PerThread {
}

/** A thread-local instance must not hold a shorter-lived, context-scoped one. */
@ThreadLocalScoped
class PerThreadNeedingContext {
  @Inject
  PerThreadNeedingContext(PerContext perContext) {
  }
}

/** A Context that keeps its context-scoped instances, as the program's activities do. */
class BagContext extends ContextWrapper implements PropertyBag {
  /**
   * Values live only in this map; getProperty returns null for a key never set.
   */
  private final Map<Object, Object> properties = new HashMap<>();

  BagContext(Context base) {
    super(base);
  }

  @Override
  public Object getProperty(Object key) {
    return properties.get(key);
  }

  @Override
  public void setProperty(Object key, Object value) {
    properties.put(key, value);
  }
}

class Counted {
  final int number;

  Counted(int number) {
    this.number = number;
  }
}

class CountedProvider extends AbstractProvider<Counted> {
  /**
   * Unsynchronized count of Counted objects built by this provider instance.
   */
  private int made;

  @Override
  public Counted get() {
    // Pre-increment: the first get returns number 1, the second number 2, and so on.
    return new Counted(++made);
  }
}

/** A component whose fields the injector fills. */
class Screen {
  Greeter greeter;
  Counted counted;
}

class ScreenAutoProvider extends AbstractComponentProvider<Screen> {
  @Override
  public void injectComponent(Screen screen) {
    // Fields are filled through the injector's bindings, so greeter follows the
    // Greeter-to-LoudGreeter binding and counted goes through CountedProvider.
    screen.greeter = getInstance(Greeter.class);
    screen.counted = getInstance(Counted.class);
  }
}

class SharedModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    TestModules.sharedConfigured.incrementAndGet();
  }
}

class LeafModule extends AbstractModule {
  @Override
  protected void configure() {
    require(SharedModule.class);
    // Competes with RootModule's bindDefault for the same qualified key.
    bind(String.class).annotatedWith(Motto.class).toInstance("override");
  }
}

class RootModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(SharedModule.class);
    // LeafModule is installed, while SharedModule is only required; both modules require
    // SharedModule.
    install(LeafModule.class);
    autoBind();
    bind(Greeter.class).to(LoudGreeter.class);
    bind(String.class).annotatedWith(Name.class).toInstance("world");
    bindDefault(String.class).annotatedWith(Motto.class).toInstance("default");
    bindMulti(Plugin.class).add(PluginA.class);
    declareMultiBinding(Runnable.class);
    bind(Counted.class).toProvider(CountedProvider.class);
    bind(Eager.class).asEagerSingleton();
    // Starter joins the INeedInit set under the high-priority background-thread qualifier; its
    // ranOn field then records the thread the set used.
    bindMulti(INeedInit.class, NeedsHighPriorityInitOnBackgroundThread.class).add(Starter.class);
  }

  @Override
  public void init(FbInjector injector) {
    TestModules.rootInitialized.incrementAndGet();
  }
}

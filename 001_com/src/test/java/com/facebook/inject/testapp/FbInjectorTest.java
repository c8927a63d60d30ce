/*
 * Exercises FbInjector on the TestApplication's module graph. The tests cover how modules are
 * collected and configured, how bindings, providers, lazies and multibindings resolve, and how
 * singleton, per-thread and per-context scopes keep their instances. They also check what the
 * scope stack refuses and what a missing binding reports.
 */
package com.facebook.inject.testapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.inject.BuiltInModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.ProvisioningException;
import com.facebook.inject.ScopeStack;
import com.google.common.collect.ImmutableSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import javax.inject.Singleton;

@RunWith(RobolectricTestRunner.class)
@Config(application = TestApplication.class)
public class FbInjectorTest {
  private TestApplication application;
  private FbInjector injector;

  @Before
  public void setUp() {
    application = (TestApplication) RuntimeEnvironment.getApplication();
    injector = FbInjector.getInjector(application);
  }

  @Test
  public void applicationBuildsInjectorFromModuleGraph() throws Exception {
    assertTrue(injector.getBinders().keySet().containsAll(ImmutableSet.of(
        BuiltInModule.class, RootModule.class, LeafModule.class, SharedModule.class)));
    // The application itself is bound as the Context.
    assertSame(application, injector.getInstance(Context.class));
    // LeafModule's normal binding wins over RootModule's default one.
    assertEquals("override", injector.getAnnotatedInstance(String.class, Motto.class));

    // The start runs the high-priority init set on a background thread.
    Starter starter = injector.getInstance(Starter.class);
    // Polls up to 3000 times at 10 ms, about 30 seconds, for the starter to record its thread,
    // then requires that thread to differ from the test's.
    for (int i = 0; i < 3000 && starter.ranOn == null; i++) {
      Thread.sleep(10);
    }
    assertTrue(starter.ranOn != null && starter.ranOn != Thread.currentThread());

    // The counters are static and shared by every injector, so only the change across one new
    // injector is checked.
    int configured = TestModules.sharedConfigured.get();
    int initialized = TestModules.rootInitialized.get();
    int eager = TestModules.eagerMade.get();
    FbInjector.createInjector(application, application.getModules());
    // Required by two modules, SharedModule is configured once; init hooks run once, and the
    // eager singleton is made with the injector.
    assertEquals(configured + 1, TestModules.sharedConfigured.get());
    assertEquals(initialized + 1, TestModules.rootInitialized.get());
    assertEquals(eager + 1, TestModules.eagerMade.get());
  }

  @Test
  public void buildsBoundAndUnboundClasses() {
    Consumer consumer = injector.getInstance(Consumer.class);
    // greeter is a provider that gives a new instance on each get, while lazyGreeter builds once
    // and returns the same one. plugins and noRunnables are multibound sets, the first holding
    // only PluginA and the second empty.
    assertEquals("HELLO world", consumer.greeter.get().greet());
    assertSame(consumer.lazyGreeter.get(), consumer.lazyGreeter.get());
    assertNotSame(consumer.greeter.get(), consumer.greeter.get());
    assertEquals(1, consumer.plugins.size());
    assertTrue(consumer.plugins.iterator().next() instanceof PluginA);
    assertTrue(consumer.noRunnables.isEmpty());
    // The provider class is built once and asked on each look-up.
    assertEquals(injector.getInstance(Counted.class).number + 1,
        injector.getInstance(Counted.class).number);
  }

  @Test
  public void scopesKeepTheirInstances() throws Exception {
    Registry registry = injector.getInstance(Registry.class);
    assertSame(registry, injector.getInstance(Registry.class));
    // A second injector has its own singleton, so Registry is per injector, not per process.
    FbInjector other = FbInjector.createInjector(application, application.getModules());
    assertNotSame(registry, other.getInstance(Registry.class));

    PerThread here = injector.getInstance(PerThread.class);
    assertSame(here, injector.getInstance(PerThread.class));
    PerThread[] there = new PerThread[1];
    // A second thread gets its own PerThread. The array lets the lambda hand back its result, and
    // join makes that result visible here.
    Thread thread = new Thread(() -> there[0] = injector.getInstance(PerThread.class));
    thread.start();
    thread.join();
    assertNotSame(here, there[0]);

    // Each BagContext gets its own injector, so PerContext is shared within one context and
    // differs between two.
    BagContext first = new BagContext(application);
    PerContext perContext = FbInjector.getInjector(first).getInstance(PerContext.class);
    assertSame(perContext, FbInjector.getInjector(first).getInstance(PerContext.class));
    assertNotSame(perContext,
        FbInjector.getInjector(new BagContext(application)).getInstance(PerContext.class));
  }

  @Test
  public void scopeStackRefusesWhatItsRulesRefuse() {
    FbInjector activityInjector = FbInjector.getInjector(new BagContext(application));
    // Building a per-thread object that needs a context from a context's injector must be refused
    // with ProvisioningException.
    assertThrows(ProvisioningException.class,
        () -> activityInjector.getInstance(PerThreadNeedingContext.class));

    ScopeStack stack = ScopeStack.get();
    // Scopes must be left in reverse order of entry: exiting Singleton while Named is on top
    // throws, and the two exits after it unwind the stack to where it started.
    stack.enterScope(Singleton.class);
    stack.enterScope(javax.inject.Named.class);
    assertThrows(IllegalStateException.class, () -> stack.exitScope(Singleton.class));
    stack.exitScope(javax.inject.Named.class);
    stack.exitScope(Singleton.class);
  }

  @Test
  public void componentGetsItsFieldsThroughGeneratedBindings() {
    Screen screen = new Screen();
    // injectComponent fills the fields of an object the injector did not build.
    injector.injectComponent(screen);
    assertEquals("HELLO world", screen.greeter.greet());
    assertTrue(screen.counted != null);
  }

  @Test
  public void missingBindingNamesTheKey() {
    ProvisioningException e =
        assertThrows(ProvisioningException.class, () -> injector.getInstance(Plugin.class));
    // The message must name the unbound key's class so the missing binding can be found.
    assertTrue(e.getMessage(), e.getMessage().contains(Plugin.class.getName()));
  }
}

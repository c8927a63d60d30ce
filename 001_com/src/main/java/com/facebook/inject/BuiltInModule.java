/*
 * Registers the built-in scopes for the Singleton, ThreadLocalScoped and ContextScoped
 * annotations, and binds ContextScope to the given instance and Context to a provider that reads
 * the current context from that scope. configure finishes by storing the constructor's context in
 * the scope. That provider refuses to hand out a non-application context while a singleton or
 * thread-local object is being built.
 */
package com.facebook.inject;

import android.content.Context;

import javax.inject.Singleton;

public class BuiltInModule extends AbstractModule {

  private final SingletonScope singletonScope;

  /**
   * Package-private rather than private, so other classes in this package can reach the scope
   * directly.
   */
  final ContextScope contextScope;

  private final Context context;

  protected BuiltInModule(
      SingletonScope singletonScope,
      ContextScope contextScope,
      Context context) {
    this.singletonScope = singletonScope;
    this.contextScope = contextScope;
    this.context = context;
  }

  @Override
  protected final void configure() {
    bindScope(Singleton.class, singletonScope);
    bindScope(ThreadLocalScoped.class, ThreadLocalScope.get());
    bindScope(ContextScoped.class, contextScope);

    bind(ContextScope.class).toInstance(contextScope);
    // ContextProvider reads contextScope on every get, so it returns whatever context the scope
    // holds at that moment, not the one captured here.
    bind(Context.class).toProvider(new ContextProvider());

    // This runs after the bindings are declared and seeds the scope with the module's own context.
    contextScope.setContext(context);
  }

  /**
   * A provider which gets the context from the contextScope.
   */
  private class ContextProvider extends AbstractProvider<Context> {
    @Override
    public final Context get() {
      Context context = contextScope.getContext();
      if (context == null) {
        // Thrown with no message when the scope holds no context.
        throw new RuntimeException();
      }
      guardAgainstDangerousContext(context);
      return context;
    }

    private void guardAgainstDangerousContext(Context context) {
      // A reference comparison: only the very object the context reports as its application
      // context gets through without the scope checks.
      if (context == context.getApplicationContext()) {
        // Application context is safe to use in a singleton or thread local.
        return;
      }

      final ScopeStack scopeStack = ScopeStack.get();
      // Any other context is refused while a Singleton or ThreadLocalScoped object is being
      // created, as those objects live longer than the context.
      if (scopeStack.isInScope(Singleton.class)) {
        throw new ProvisioningException(
            "Should not call getContext in singleton creation. Can lead to memory leaks.");
      }

      if (scopeStack.isInScope(ThreadLocalScoped.class)) {
        throw new ProvisioningException(
            "Should not call getContext in thread local creation. Can lead to memory leaks.");
      }
    }
  }

}

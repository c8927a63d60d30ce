/*
 * Gives each context its own instance of T. It finds a PropertyBag in the context chain and caches
 * the value there, keyed by this provider. If the chain has no PropertyBag but does contain an
 * Application, one fallback value is shared by all such calls. If it has neither, it throws.
 * ContextScoped is entered on the ScopeStack while the lookup and any creation run, and exited in
 * a finally block.
 */
package com.facebook.inject;

import android.app.Application;
import android.content.Context;

import com.facebook.common.propertybag.PropertyBag;
import com.facebook.common.util.ContextUtils;
import com.google.common.collect.ImmutableSet;

import java.lang.annotation.Annotation;

import javax.inject.Provider;
import javax.inject.Singleton;

public class ContextScopedProvider<T> implements Provider<T> {
  private final ContextScope contextScope;
  private final Provider<T> unscopedProvider;

  public ContextScopedProvider(
      ContextScope contextScope,
      Provider<T> unscopedProvider) {
    this.contextScope = contextScope;
    this.unscopedProvider = unscopedProvider;
  }

  @Override
  public final T get() {
    ScopeStack scopeStack = ScopeStack.get();
    Context context = this.contextScope.getContext();
    if (context == null) {
      throw new ProvisioningException("Called context scoped provider outside of context scope");
    }
    // An Application context lives as long as singletons do, so it skips the check that otherwise
    // forbids context-scoped lookups while creating Singleton or ThreadLocalScoped objects.
    if (!(context instanceof Application)) {
      scopeStack.checkNotInScopes(nonContextScopes, ContextScoped.class);
    }
    // Entered only after both checks pass; from here on, the finally block always exits the scope,
    // even when provisioning throws.
    scopeStack.enterScope(ContextScoped.class);
    try {
      PropertyBag propertyBag = ContextUtils.findContextOfType(context, PropertyBag.class);
      Object obj;
      if (propertyBag != null) {
        // Locks on this provider rather than the bag, so two threads asking for the same bag
        // create the value once, but calls from different bags through this provider also wait on
        // each other.
        synchronized (this) {
          // This provider instance is the property key, so each ContextScopedProvider has its own
          // slot in a bag, and a stored null counts as absent and is created again on the next
          // call.
          obj = propertyBag.getProperty(this);
          if (obj == null) {
            obj = this.unscopedProvider.get();
            propertyBag.setProperty(this, obj);
          }
          return (T) obj;
        }
      } else if (((Application) ContextUtils.findContextOfType(context, Application.class)) != null) {
        synchronized (this) {
          // A null fallback result is also created again on the next call.
          if (this.fallbackValue == null) {
            this.fallbackValue = this.unscopedProvider.get();
          }
          obj = this.fallbackValue;
        }
        return (T) obj;
      } else {
        throw new ProvisioningException("Context chain contains neither an Application nor a context which implements PropertyBag");
      }
    } finally {
      scopeStack.exitScope(ContextScoped.class);
    }
  }

  private T fallbackValue;

  /**
   * The scopes that a context-scoped object must not be created inside, unless the context is an
   * Application.
   */
  private static final ImmutableSet<Class<? extends Annotation>> nonContextScopes = ImmutableSet.of(Singleton.class, ThreadLocalScoped.class);
}

/*
 * Turns a URI string into an Intent by asking a set of builders in turn and returning the first
 * non-null result. An instance gets its builders either from injection or from one of four lazily
 * created shared static instances. Each of those four draws only the builders bound under one
 * annotation. Each static getter builds its instance at most once while holding the class lock,
 * inside the Singleton scope and an entered context scope. Both scopes are left in finally blocks,
 * even when creation throws.
 */
package com.facebook.common.uri;

import android.content.Context;
import android.content.Intent;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.katana.urimap.annotations.DisableMessenger;
import com.facebook.katana.urimap.annotations.MessengerFirst;
import com.facebook.katana.urimap.annotations.MessengerRedirect;
import com.facebook.pages.deeplinking.uri.PagesManagerRedirect;

import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Composite implementation of UriIntentMapper that aggregates all
 * available uri handlers to an app.
 */
@Singleton
public class DefaultUriIntentMapper implements UriIntentMapper {
  /**
   * Cached by getPagesInstance; it stays null until that first call completes without an
   * exception.
   */
  private static DefaultUriIntentMapper pagesInstance;
  private static DefaultUriIntentMapper messengerRedirectInstance;
  private static DefaultUriIntentMapper messengerFirstInstance;
  private static DefaultUriIntentMapper disableMessengerInstance;

  /**
   * The set is fetched from this provider on each lookup rather than once at construction.
   */
  private final Provider<Set<UriIntentBuilder>> builders;

  @Inject
  public DefaultUriIntentMapper(
    Provider<Set<UriIntentBuilder>> builders) {
    this.builders = builders;
  }

  @Override
  public final Intent getIntentForUri(Context context, String uriString) {
    // If the set is empty, the loop is skipped and the method returns null.
    Set<UriIntentBuilder> intentBuilders = builders.get();
    // Builders are tried in the set's iteration order, and the first non-null Intent wins, so a
    // later builder that also matches is never consulted.
    for (UriIntentBuilder builder : intentBuilders) {
      Intent intent = builder.buildIntent(context, uriString);
      if (intent != null) {
        return intent;
      }
    }
    // Null tells the caller that no builder recognised the URI.
    return null;
  }

  public static DefaultUriIntentMapper getPagesInstance(
      final InjectorLike injector) {
    // All four getters lock the same class object, so only one shared instance is created at a
    // time.
    synchronized (DefaultUriIntentMapper.class) {
      if (pagesInstance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        // The Singleton scope is entered before the context scope, and the nested finally blocks
        // exit them in reverse order.
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            // The mapper is built from the injector returned by getFbInjector(), not from the
            // injector passed in.
            pagesInstance = createPagesMapper(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return pagesInstance;
  }

  public static DefaultUriIntentMapper getMessengerRedirectInstance(
      final InjectorLike injector) {
    // This getter follows the same locked, once-only pattern as getPagesInstance and caches the
    // MessengerRedirect mapper.
    synchronized (DefaultUriIntentMapper.class) {
      if (messengerRedirectInstance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            messengerRedirectInstance = createMessengerRedirectMapper(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return messengerRedirectInstance;
  }

  public static DefaultUriIntentMapper getMessengerFirstInstance(
      final InjectorLike injector) {
    // This getter uses the same once-only pattern to cache the MessengerFirst mapper.
    synchronized (DefaultUriIntentMapper.class) {
      if (messengerFirstInstance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            messengerFirstInstance = createMessengerFirstMapper(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return messengerFirstInstance;
  }

  public static DefaultUriIntentMapper getDisableMessengerInstance(
      final InjectorLike injector) {
    // This getter uses the same once-only pattern to cache the DisableMessenger mapper.
    synchronized (DefaultUriIntentMapper.class) {
      if (disableMessengerInstance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            disableMessengerInstance = createDisableMessengerMapper(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return disableMessengerInstance;
  }


  private static DefaultUriIntentMapper
  createPagesMapper(InjectorLike injector) {
    // Only UriIntentBuilder bindings tagged with PagesManagerRedirect go into this provider, which
    // limits the mapper to that subset.
    Provider<Set<UriIntentBuilder>> builders = injector.getAnnotatedProviderOfInstances(
        UriIntentBuilder.class,
        PagesManagerRedirect.class);

    return new DefaultUriIntentMapper(builders);
  }

  private static DefaultUriIntentMapper
  createDisableMessengerMapper(InjectorLike injector) {
    // This provider is restricted to builders annotated DisableMessenger.
    Provider<Set<UriIntentBuilder>> builders = injector.getAnnotatedProviderOfInstances(
        UriIntentBuilder.class,
        DisableMessenger.class);

    return new DefaultUriIntentMapper(builders);
  }

  private static DefaultUriIntentMapper
  createMessengerRedirectMapper(InjectorLike injector) {
    // This provider is restricted to builders annotated MessengerRedirect.
    Provider<Set<UriIntentBuilder>> builders = injector.getAnnotatedProviderOfInstances(
        UriIntentBuilder.class,
        MessengerRedirect.class);

    return new DefaultUriIntentMapper(builders);
  }

  private static DefaultUriIntentMapper
  createMessengerFirstMapper(InjectorLike injector) {
    // This provider is restricted to builders annotated MessengerFirst.
    Provider<Set<UriIntentBuilder>> builders = injector.getAnnotatedProviderOfInstances(
        UriIntentBuilder.class,
        MessengerFirst.class);

    return new DefaultUriIntentMapper(builders);
  }
}

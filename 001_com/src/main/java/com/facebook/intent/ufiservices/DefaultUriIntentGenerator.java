/*
 * Turns a URI string into a VIEW intent whose data is the parsed URI. The generator is exposed as
 * a singleton created on first request under a class lock, and also through a provider wrapped as
 * a Lazy for deferred lookup.
 */
package com.facebook.intent.ufiservices;

import android.content.Intent;
import android.net.Uri;

import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.Lazy;
import com.facebook.inject.ProviderLazy;
import com.facebook.inject.ScopeStack;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

public class DefaultUriIntentGenerator implements UriIntentGenerator {
  @Override
  public final Intent getIntent(String uri) {
    return new Intent(Intent.ACTION_VIEW).setData(Uri.parse(uri));
  }

  public static UriIntentGenerator getInstance(final InjectorLike injector) {
    // The null check and the creation both run under the class lock, so concurrent first callers
    // create only one instance.
    synchronized (DefaultUriIntentGenerator.class) {
      if (instance == null) {
        // Create the singleton inside the singleton and context scopes
        ScopeStack scopeStack = ScopeStack.get();
        // The singleton scope is entered before the context scope and left after it, so the scopes
        // nest. The finally blocks pop both scopes even if creation throws.
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            injector.getApplicationInjector();
            instance = createInstance();
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(Singleton.class);
        }
      }
    }
    return instance;
  }

  public static Lazy<UriIntentGenerator> getLazy(final InjectorLike injector) {
    // The Lazy defers to the provider, so no generator is obtained until the Lazy is read.
    return ProviderLazy.wrapProvider(getProvider(injector));
  }

  private static Provider<UriIntentGenerator> getProvider(final InjectorLike injector) {
    return new DefaultUriIntentGenerator__com_facebook_intent_ufiservices_UriIntentGenerator__INJECTED_BY_TemplateInjector(injector);
  }
  private static UriIntentGenerator createInstance() {
    return new DefaultUriIntentGenerator();
  }
  /**
   * Written only inside getInstance while the class lock is held.
   */
  private static UriIntentGenerator instance = null;

  @Inject
  public DefaultUriIntentGenerator() {}
}

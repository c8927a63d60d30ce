package com.facebook.common.uri;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

import com.facebook.common.util.FacebookUriUtil;
import com.facebook.content.SecureContextHelper;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;

import java.util.Map;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

// Maps URIs to intents, notifies the registered listeners and launches the intents.
@Singleton
public class FbUriIntentHandler {

  private final UriIntentMapper intentMapper;
  private final Set<UriIntentListener> listeners;
  private final SecureContextHelper contextHelper;

  private static FbUriIntentHandler instance;

  /**
   * Listeners are resolved once here, so the handler keeps the set it was built with.
   */
  private static FbUriIntentHandler create(final InjectorLike injector) {
    final UriIntentMapper intentMapper = injector.getInstance(UriIntentMapper.class);
    final Set<UriIntentListener> listeners = injector.getInstances(UriIntentListener.class);
    SecureContextHelper contextHelper = injector.getInstance(SecureContextHelper.class);

    return new FbUriIntentHandler(intentMapper, listeners, contextHelper);
  }

  public static FbUriIntentHandler getInstance(InjectorLike injector) {
    synchronized (FbUriIntentHandler.class) {
      // Built at most once under the class lock; a failure leaves it null so a later call retries.
      if (instance == null) {
        ScopeStack scopeStack = ScopeStack.get();
        // Scopes are exited in reverse order of entry, even when creation throws.
        scopeStack.enterScope(Singleton.class);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instance = create(injector.getFbInjector());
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

  @Inject
  public FbUriIntentHandler(
      UriIntentMapper intentMapper,
      Set<UriIntentListener> listeners,
      SecureContextHelper contextHelper) {
    this.intentMapper = intentMapper;
    this.listeners = listeners;
    this.contextHelper = contextHelper;
  }

  /**
   * Handle the given URI by mapping it to an intent and launching it. All
   * registered listeners are notified before the intent is launched.
   *
   * @param context The context that the intent is to be launched from.
   * @param uriString The URI to handle.
   * @return true if the given URI was handled, false otherwise.
   */
  public final boolean handleUri(Context context, String uriString) {
    // Passing nulls means no extras are added and listeners receive a null recovery map.
    return handleUri(context, uriString, null, null);
  }

  /**
   * Handle the given URI by mapping it to an intent and launching it. All
   * registered listeners are notified before the intent is launched.
   *
   * @param context The context that the intent is to be launched from.
   * @param uriString The URI to handle.
   * @param uriParams The optional data to pass to the underlying activity.
   * @return true if the given URI was handled, false otherwise.
   */
  public final boolean handleUri(Context context, String uriString, Bundle uriParams) {
    return handleUri(context, uriString, uriParams, null);
  }

  /**
   * Handle the given URI by mapping it to an intent and launching it. All
   * registered listeners are notified before the intent is launched.
   *
   * @param context The context that the intent is to be launched from.
   * @param uriString The URI to handle.
   * @param fm The optional fragment manager to act on before launching.
   * @return true if the given URI was handled, false otherwise.
   */
  public final boolean handleUri(Context context, String uriString, FragmentManager fm) {
    // An unmapped URI returns false before any listener is notified.
    Intent intent = intentMapper.getIntentForUri(context, uriString);
    if (intent == null) {
      return false;
    }

    // Runs only after a mapping is found, so an unhandled URI leaves the fragment manager
    // untouched.
    if (fm != null && fm.executePendingTransactions()) {
      fm.popBackStackImmediate();
    }

    // Unlike the other overloads, no extras are attached and listeners receive a null recovery
    // map.
    dispatchIntent(context, intent, uriString, null);

    return true;
  }


  public static Provider<FbUriIntentHandler> getProvider(final InjectorLike injector) {
    return new FbUriIntentHandler__com_facebook_common_uri_FbUriIntentHandler__INJECTED_BY_TemplateInjector(injector);
  }

  /**
   * Handle the given URI by mapping it to an intent and launching it. All
   * registered listeners are notified before the intent is launched.
   *
   * @param context The context that the intent is to be launched from.
   * @param uriString The URI to handle.
   * @param uriParams The optional data to pass to the underlying activity.
   * @param recoveryInfo Optional map that is passed to the listeners.
   * @return true if the given URI was handled, false otherwise.
   */
  public final boolean handleUri(Context context,
                                 String uriString,
                                 Bundle uriParams,
                                 Map<String, Object> recoveryInfo) {
    Intent intent = intentMapper.getIntentForUri(context, uriString);
    // When no intent matches, nothing is launched and no listener is notified.
    if (intent != null) {
      if (uriParams != null) {
        // Extras go on before dispatch, so listeners see the intent with them.
        intent.putExtras(uriParams);
      }
      dispatchIntent(context, intent, uriString, recoveryInfo);
      return true;
    }
    return false;
  }

  /**
   * Notify all listeners, and then dispatch the intent for actual launching.
   *
   * @param context The context used for launching the intent.
   * @param intent The intent to launch.
   * @param uriString The URI that originated the intent.
   */
  private void dispatchIntent(
    Context context,
    Intent intent,
    String uriString,
    Map<String, Object> recoveryLauncher) {
    // Every listener runs before launch, in the set's iteration order; an exception from one stops
    // the launch.
    for (UriIntentListener intentListener : listeners) {
      intentListener.onIntentLaunching(context, intent, recoveryLauncher);
    }

    Uri uri = Uri.parse(uriString);
    // Only Facebook URIs that are not web URIs go through startFacebookActivity; everything else,
    // web Facebook URIs included, uses startNonFacebookActivity.
    if (FacebookUriUtil.isFacebookUri(uri) && !FacebookUriUtil.isWebUri(uri)) {
      contextHelper.startFacebookActivity(intent, context);
    } else {
      contextHelper.startNonFacebookActivity(intent, context);
    }
  }
}

/*
 * Logs outgoing http and https request URLs through BLog under the fb_net tag while a shared
 * preference switch is on. getInstance lazily creates one process-wide instance; setEnabled writes
 * the switch and logRequest reads it on every call.
 */
package com.facebook.common.diagnostics;

import android.net.Uri;

import com.facebook.debug.log.BLog;
import com.facebook.inject.ContextScope;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

import javax.inject.Inject;
import javax.inject.Singleton;

public class NetAccessLogger {

  private static NetAccessLogger instance;
  public static final PrefKey ENABLED_PREF =
      SharedPrefKeys.ROOT_PREFIX.extend("fb_log_net_access");

  private final FbSharedPreferences prefs;

  private static NetAccessLogger create(InjectorLike injector) {
    return new NetAccessLogger(injector.getInstance(FbSharedPreferences.class));
  }

  public static NetAccessLogger getInstance(InjectorLike injector) {
    synchronized (NetAccessLogger.class) {
      if (instance == null) {
        Class<Singleton> singletonClass = Singleton.class;
        ScopeStack scopeStack = ScopeStack.get();
        // Creation runs inside the Singleton scope and the context scope; the nested finally
        // blocks exit them in reverse order even if create throws, leaving instance null so that a
        // later call retries.
        scopeStack.enterScope(singletonClass);
        try {
          ContextScope contextScope = injector.getInstance(ContextScope.class);
          contextScope.enter();
          try {
            instance = create(injector.getFbInjector());
          } finally {
            contextScope.exit();
          }
        } finally {
          scopeStack.exitScope(singletonClass);
        }
      }
      return instance;
    }
  }

  @Inject
  public NetAccessLogger(FbSharedPreferences prefs) {
    this.prefs = prefs;
  }

  public final void setEnabled(boolean enabled) {
    prefs.edit().putBoolean(ENABLED_PREF, enabled).commit();
  }

  private boolean isEnabled() {
    // Reports disabled until the preferences are initialized, so requests made before then are
    // never logged.
    return prefs.isInitialized() ? prefs.getBoolean(ENABLED_PREF, false) : false;
  }

  public final void logRequest(String requestUrl) {
    if (isEnabled()) {
      String scheme = Uri.parse(requestUrl).getScheme();
      // A file URL, or a relative path whose scheme is null, is skipped.
      if ("http".equals(scheme) || "https".equals(scheme)) {
        BLog.info("fb_net", requestUrl);
      }
    }
  }
}

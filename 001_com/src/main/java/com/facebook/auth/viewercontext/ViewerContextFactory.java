/*
 * Loads the signed-in viewer's context from shared preferences and keeps one factory per
 * application injector. getInstance builds the factory under a class-wide lock, with Singleton
 * pushed on the scope stack and a context scope entered, and undoes both in finally blocks even if
 * construction throws. loadViewerContext reads the stored auth values and returns a context only
 * when the preferences are ready and the required values are present, otherwise null.
 */
package com.facebook.auth.viewercontext;

import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.inject.ContextScope;
import com.facebook.inject.FbInjector;
import com.facebook.inject.InjectorLike;
import com.facebook.inject.ScopeStack;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Inject;
import javax.inject.Singleton;

public class ViewerContextFactory {
    /**
     * Shared cached factory; it is replaced whenever a different application injector asks for it.
     */
    private static ViewerContextFactory instance;
    /**
     * Application injector that built the cached instance, compared by identity rather than
     * equals.
     */
    private static FbInjector instanceInjector;
    private final FbSharedPreferences prefs;

    private static ViewerContextFactory createFactory(InjectorLike injector) {
        return new ViewerContextFactory(injector.getInstance(FbSharedPreferences.class));
    }

    public static ViewerContextFactory getInstance(InjectorLike injector) {
        // Locking on the class keeps the two static fields consistent with each other across
        // threads.
        synchronized (ViewerContextFactory.class) {
            // Made anew when another injector asks (as tests do, one app after another).
            if (instance == null || instanceInjector != injector.getApplicationInjector()) {
                ScopeStack scopeStack = ScopeStack.get();
                // Marks dependencies resolved during construction as singleton-scoped; the
                // matching pop runs in finally.
                scopeStack.push(Singleton.class);
                try {
                    ContextScope contextScope = injector.getInstance(ContextScope.class);
                    contextScope.enter();
                    try {
                        instance = createFactory(injector.getFbInjector());
                        // Recorded only after createFactory returns, so if construction throws the
                        // previous instance and injector stay paired.
                        instanceInjector = injector.getApplicationInjector();
                    } finally {
                        contextScope.exit();
                    }
                } finally {
                    scopeStack.pop(Singleton.class);
                }
            }
        }
        return instance;
    }

    @Inject
    public ViewerContextFactory(FbSharedPreferences prefs) {
        this.prefs = prefs;
    }

    public final ViewerContext loadViewerContext() {
        ViewerContext viewerContext;
        if (this.prefs.isInitialized()) {
            String userId = this.prefs.getString(AuthPrefKeys.USER_ID, null);
            String token = this.prefs.getString(AuthPrefKeys.TOKEN, null);
            // -1 stands for "no expiry stored" and is tested for below.
            long tokenExpires = this.prefs.getLong(AuthPrefKeys.TOKEN_EXPIRES, -1L);
            String secret = this.prefs.getString(AuthPrefKeys.SECRET, null);
            String userName = this.prefs.getString(AuthPrefKeys.USER_NAME, null);
            String displayName = this.prefs.getString(AuthPrefKeys.DISPLAY_NAME, null);
            String avatarUrl = this.prefs.getString(AuthPrefKeys.AVATAR_URL, null);
            // Token, user id and a stored expiry are all required; the expiry is only checked for
            // presence, while secret, user name, display name and avatar URL may each be null.
            if (token != null && tokenExpires != -1L && userId != null) {
                viewerContext = ViewerContext.newBuilder().setUserId(userId).setToken(token).setSecret(secret).setUserName(userName).setDisplayName(displayName).setAvatarUrl(avatarUrl).build();
                return viewerContext;
            }
        }
        // Reached when preferences are not yet initialized or any required value is missing.
        viewerContext = null;
        return viewerContext;
    }
}

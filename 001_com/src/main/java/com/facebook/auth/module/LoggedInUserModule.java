/*
 * Binds the login state into the injector: one user scope, the preference-backed auth store as a
 * singleton, the viewer context and the @LoggedInUser User. The User binding reads the store on
 * each get, so it is null whenever the store reports nobody logged in, and the id and key
 * providers below build on it. One UserScope instance serves as the scope, as itself and in the
 * IHaveUserData set, so clearing user data empties what the scope holds.
 */
package com.facebook.auth.module;

import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextFactory;
import com.facebook.auth.viewercontext.ViewerContextManager;
import com.facebook.auth.viewercontext.impl.ViewerContextManagerProvider;
import com.facebook.common.util.TriState;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.inject.InjectorLike;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import javax.inject.Provider;

/** The logged-in user and the store that keeps it. */
public class LoggedInUserModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // Needed because the auth store's provider asks the injector for FbSharedPreferences.
    require(FbSharedPreferencesModule.class);
    bind(TriState.class).annotatedWith(IsMeUserAnEmployee.class)
        .toProvider(new GatekeeperProvider("fb_employee"));
    // The same instance goes into all three bindings; with separate instances, clearing user data
    // would empty a scope that no binding uses.
    UserScope userScope = new UserScope();
    bindScope(UserScoped.class, userScope);
    bind(UserScope.class).toInstance(userScope);
    // The set entry is given as the UserScope class, which is bound just above to this same
    // instance.
    bindMulti(IHaveUserData.class).add(UserScope.class);
    // One store is shared by every caller; it reads the preferences on each call, so sharing it
    // keeps no stale login state.
    bind(LoggedInUserAuthDataStore.class).toProvider(
        new AbstractProvider<LoggedInUserAuthDataStore>() {
          @Override
          public LoggedInUserAuthDataStore get() {
            return new LoggedInUserAuthDataStore(getInstance(FbSharedPreferences.class));
          }
        }).asSingleton();
    bind(ViewerContextManager.class).toProviderClass(ViewerContextManagerProvider.class);
    bind(ViewerContext.class).toProvider(new AbstractProvider<ViewerContext>() {
      @Override
      public ViewerContext get() {
        return ViewerContextFactory.getInstance(this).loadViewerContext();
      }
    });
    // A new User is built on every get from the current preferences.
    bind(User.class).annotatedWith(LoggedInUser.class).toProvider(new AbstractProvider<User>() {
      @Override
      public User get() {
        return getInstance(LoggedInUserAuthDataStore.class).getLoggedInUser();
      }
    });
  }

  /** The logged-in user's id, read at each get (null when nobody is logged in). */
  public static class LoggedInUserIdProvider extends AbstractProvider<String> {
    public static Provider<String> getProvider(InjectorLike injector) {
      return createProvider(injector);
    }

    /**
     * The lambda keeps the injector and looks the user up at each get, so a provider taken before
     * login returns the id once a user logs in; while logged out the store returns null and the
     * provider returns null rather than throwing.
     */
    public static Provider<String> createProvider(InjectorLike injector) {
      return () -> {
        User user = injector.getAnnotatedInstance(User.class, LoggedInUser.class);
        return user == null ? null : user.getId();
      };
    }

    @Override
    public String get() {
      // Builds a fresh lookup on this provider's own injector for each call.
      return createProvider(this).get();
    }
  }

  /** The logged-in user's key, read at each get. */
  public static class LoggedInUserKeyProvider extends AbstractProvider<UserKey> {
    /**
     * Calls UserKey.getInstance with the given injector at each get, not once.
     */
    public static Provider<UserKey> getProvider(InjectorLike injector) {
      return () -> UserKey.getInstance(injector);
    }

    @Override
    public UserKey get() {
      return UserKey.getInstance(this);
    }
  }
}

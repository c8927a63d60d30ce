package com.facebook.auth.module;

import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.auth.datastore.LoggedInUserAuthDataStore;
import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.auth.userscope.UserScope;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.auth.viewercontext.ViewerContextFactory;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.user.model.User;

/** The logged-in user and the store that keeps it. */
public class LoggedInUserModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    require(FbSharedPreferencesModule.class);
    UserScope userScope = new UserScope();
    bindScope(UserScoped.class, userScope);
    bind(UserScope.class).toInstance(userScope);
    bindMulti(IHaveUserData.class).add(UserScope.class);
    bind(LoggedInUserAuthDataStore.class).toProvider(
        new AbstractProvider<LoggedInUserAuthDataStore>() {
          @Override
          public LoggedInUserAuthDataStore get() {
            return new LoggedInUserAuthDataStore(getInstance(FbSharedPreferences.class));
          }
        }).asSingleton();
    bind(ViewerContext.class).toProvider(new AbstractProvider<ViewerContext>() {
      @Override
      public ViewerContext get() {
        return ViewerContextFactory.getInstance(this).loadViewerContext();
      }
    });
    bind(User.class).annotatedWith(LoggedInUser.class).toProvider(new AbstractProvider<User>() {
      @Override
      public User get() {
        return getInstance(LoggedInUserAuthDataStore.class).getLoggedInUser();
      }
    });
  }
}

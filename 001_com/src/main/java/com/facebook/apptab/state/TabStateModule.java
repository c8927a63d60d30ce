/*
 * Binds one shared TabBarStateManager built on the app's preferences. It takes the place of
 * DummyTabStateModule's default, whose manager has no preferences.
 */
package com.facebook.apptab.state;

import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;

/** The tab bar's state, configured by the preferences. */
public class TabStateModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    // The provider below asks the injector for FbSharedPreferences.
    require(FbSharedPreferencesModule.class);
    // asSingleton keeps one manager for the whole app.
    bind(TabBarStateManager.class).toProvider(new AbstractProvider<TabBarStateManager>() {
      @Override
      public TabBarStateManager get() {
        return new TabBarStateManager(getInstance(FbSharedPreferences.class));
      }
    }).asSingleton();
  }
}

package com.facebook.apptab.dummystate;

import com.facebook.apptab.state.TabBarStateManager;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;

/**
 * The tab bar's state for an app without the tab bar: a default binding with the default
 * configuration, which TabStateModule's binding replaces where both are installed.
 */
public class DummyTabStateModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
    bindDefault(Boolean.class).annotatedWith(IsHarrisonEnabled.class).toInstance(false);
    bindDefault(TabBarStateManager.class).toProvider(new AbstractProvider<TabBarStateManager>() {
      @Override
      public TabBarStateManager get() {
        return new TabBarStateManager(null);
      }
    });
  }
}

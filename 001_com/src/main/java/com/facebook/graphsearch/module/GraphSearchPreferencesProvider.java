package com.facebook.graphsearch.module;

import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.provider.IProvidePreferences;

/** Graph search's preferences: the file "graphsearch" (no file names it: this rebuild's name), private. */
class GraphSearchPreferencesProvider extends AbstractProvider<IProvidePreferences> {
  @Override
  public IProvidePreferences get() {
    return new IProvidePreferences() {
      public String getPreferencesName() {
        return "graphsearch";
      }

      public int getPreferencesMode() {
        return 0;
      }
    };
  }
}

/*
 * Registers, under the ForQuickExperiment qualifier, a preference supplier for the quick
 * experiment settings screen. It requires the client module, which binds the full-sync flag that
 * those preferences read.
 */
package com.facebook.abtest.qe;

import com.facebook.abtest.qe.annotations.ForQuickExperiment;
import com.facebook.auth.module.LoggedInUserModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.prefs.provider.IProvidePreferences;

public class QuickExperimentPrefsModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(QuickExperimentClientModule.class);
    require(LoggedInUserModule.class);

    bind(IProvidePreferences.class).annotatedWith(ForQuickExperiment.class)
          .toProvider(new QuickExperimentPrefsModule$QuickExperimentPreferencesProvider());
  }
}

/*
 * Supplies the settings screen content for quick experiments as a single
 * QuickExperimentPreferences entry. The entry receives providers for the employee TriState and the
 * full-sync flag, obtained through the enclosing provider's injector access, so it reads current
 * values when it needs them.
 */
package com.facebook.abtest.qe;

import android.content.Context;
import android.preference.Preference;

import com.facebook.abtest.qe.annotations.IsFullExperimentSyncEnabled;
import com.facebook.abtest.qe.preferences.QuickExperimentPreferences;
import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.common.util.TriState;
import com.facebook.prefs.provider.IProvidePreferences;
import com.google.common.collect.ImmutableList;

import java.util.List;

class QuickExperimentPrefsModule$QuickExperimentPreferencesProvider$1 implements IProvidePreferences {

        @Override
        public final List<Preference> getPreferences(Context context) {
          // Providers are passed rather than resolved values, so the preference reads employee
          // status and the sync flag only when it uses them.
          return ImmutableList.of(new QuickExperimentPreferences(context,
              provider.getProvider(TriState.class, IsMeUserAnEmployee.class),
              provider.getProvider(Boolean.class, IsFullExperimentSyncEnabled.class)));
        }
      
        /**
         * The outer provider is kept to reach the injector when preferences are requested.
         */
        final QuickExperimentPrefsModule$QuickExperimentPreferencesProvider provider;
        
        QuickExperimentPrefsModule$QuickExperimentPreferencesProvider$1(
                QuickExperimentPrefsModule$QuickExperimentPreferencesProvider provider) {
            this.provider = provider;
        }
}

package com.facebook.abtest.qe.preferences;

import android.content.Context;
import android.preference.Preference;

import com.facebook.common.util.TriState;

import javax.inject.Provider;

/**
 * The quick-experiment settings row: tells whether the experiment sync is full (as it is for
 * employees); only employees can open it.
 */
public class QuickExperimentPreferences extends Preference {
  public QuickExperimentPreferences(Context context, Provider<TriState> isMeUserAnEmployee,
      Provider<Boolean> isFullExperimentSyncEnabled) {
    super(context);
    setTitle("Quick experiments");
    setSummary(isFullExperimentSyncEnabled.get() ? "Full experiment sync" : "Viewer's experiments only");
    setEnabled(isMeUserAnEmployee.get() == TriState.YES);
  }
}

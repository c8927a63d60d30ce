/*
 * Supplies the full-experiment-sync flag by reading the injected employee TriState on every get
 * call, so the flag follows the current value rather than one captured at construction.
 */
package com.facebook.abtest.qe;

import com.facebook.auth.annotations.IsMeUserAnEmployee;
import com.facebook.common.util.TriState;
import com.facebook.inject.AbstractProvider;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Enables full experiment sync only for employees.
 */
public class IsFullExperimentSyncEnabledProvider extends AbstractProvider<Boolean> {
  private final Provider<TriState> isMeUserAnEmployeeProvider;

  @Inject
  public IsFullExperimentSyncEnabledProvider(
      @IsMeUserAnEmployee Provider<TriState> isMeUserAnEmployeeProvider) {
    this.isMeUserAnEmployeeProvider = isMeUserAnEmployeeProvider;
  }

  @Override
  public final Boolean get() {
      return isFullExperimentSyncEnabled();
  }

  private Boolean isFullExperimentSyncEnabled() {
    // Only TriState.YES yields true; NO and UNSET both yield false.
    return isMeUserAnEmployeeProvider.get() == TriState.YES;
  }
}

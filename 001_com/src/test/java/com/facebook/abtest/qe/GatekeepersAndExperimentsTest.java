package com.facebook.abtest.qe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.common.diagnostics.IsDebugLogsEnabled;
import com.facebook.common.util.TriState;
import com.facebook.debug.pref.DebugLoggingPrefKeys;
import com.facebook.gk.GatekeeperProvider;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;

import javax.inject.Provider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class GatekeepersAndExperimentsTest {
  private static final String DEBUG_LOGS_GK = "debug_logs_defaulted_on_android";

  private static FbInjector injector() {
    return ((FbandroidApplication) RuntimeEnvironment.getApplication()).getInjector();
  }

  @Test
  public void gatekeepersFollowTheStoredValue() {
    FbInjector injector = injector();
    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);
    GatekeeperProvider gatekeeper = new GatekeeperProvider(DEBUG_LOGS_GK);
    gatekeeper.setInjector(injector);
    Provider<Boolean> debugLogs =
        injector.getAnnotatedProvider(Boolean.class, IsDebugLogsEnabled.class);

    boolean named = false;
    for (GatekeeperSetProvider set : injector.getInstances(GatekeeperSetProvider.class)) {
      named |= set.getGatekeepers().contains(DEBUG_LOGS_GK);
    }
    assertTrue(named);

    assertEquals(TriState.UNSET, gatekeeper.get());
    assertFalse(debugLogs.get());
    prefs.edit().putBoolean(GkPrefKeys.forGatekeeper(DEBUG_LOGS_GK), true).commit();
    assertEquals(TriState.YES, gatekeeper.get());
    assertTrue(debugLogs.get());
    // An explicit setting wins over the gatekeeper.
    prefs.edit().putBoolean(DebugLoggingPrefKeys.DEBUG_LOGS_ENABLED, false).commit();
    assertFalse(debugLogs.get());
    prefs.edit().putBoolean(GkPrefKeys.forGatekeeper(DEBUG_LOGS_GK), false).commit();
    assertEquals(TriState.NO, gatekeeper.get());
  }
}

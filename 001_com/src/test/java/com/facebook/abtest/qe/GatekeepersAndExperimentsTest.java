/*
 * Covers two things the social app reads from its shared preferences: flags backed by gatekeepers,
 * and quick-experiment expiry. The first test looks up two annotated providers from the injector
 * and confirms that some GatekeeperSetProvider registers their gatekeeper names. It then changes
 * the stored gatekeeper values and reads the providers again after each commit. The second test
 * builds a QuickExperimentExpirationStrategy with a clock the test drives and a registry of one
 * spec, then steps time across the expiry edges.
 */
package com.facebook.abtest.qe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.cache.IsDiskCacheManagerTrimmingEnabled;
import com.facebook.common.diagnostics.IsDebugLogsEnabled;
import com.facebook.common.manifest.AppBuildInfo;
import com.facebook.common.time.Clock;
import com.facebook.config.application.FbAppType;
import com.facebook.common.util.TriState;
import com.facebook.debug.pref.DebugLoggingPrefKeys;
import com.facebook.gk.GatekeeperSetProvider;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableSet;

import java.util.HashSet;
import java.util.Set;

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
  private static final String TRIMMING_GK = "fbandroid_disk_cache_manager_trimming_enabled";

  /**
   * Config makes the Robolectric application an FbandroidApplication, so the cast holds.
   */
  private static FbInjector injector() {
    return ((FbandroidApplication) RuntimeEnvironment.getApplication()).getInjector();
  }

  @Test
  public void gatekeepersFollowTheStoredValue() {
    FbInjector injector = injector();
    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);
    Provider<TriState> trimming =
        injector.getAnnotatedProvider(TriState.class, IsDiskCacheManagerTrimmingEnabled.class);
    Provider<Boolean> debugLogs =
        injector.getAnnotatedProvider(Boolean.class, IsDebugLogsEnabled.class);

    // Names are gathered from every registered set, since the two gatekeepers need not come from
    // the same one.
    Set<String> named = new HashSet<>();
    for (GatekeeperSetProvider set : injector.getInstances(GatekeeperSetProvider.class)) {
      named.addAll(set.getGatekeepers());
    }
    assertTrue(named.containsAll(ImmutableSet.of(DEBUG_LOGS_GK, TRIMMING_GK)));

    // With nothing stored, the trimming flag is UNSET rather than NO. After each commit the same
    // provider yields the newly stored value.
    assertEquals(TriState.UNSET, trimming.get());
    prefs.edit().putBoolean(GkPrefKeys.forGatekeeper(TRIMMING_GK), true).commit();
    assertEquals(TriState.YES, trimming.get());
    prefs.edit().putBoolean(GkPrefKeys.forGatekeeper(TRIMMING_GK), false).commit();
    assertEquals(TriState.NO, trimming.get());

    // The debug logs flag is a plain Boolean, so with no stored gatekeeper it comes out false.
    assertFalse(debugLogs.get());
    prefs.edit().putBoolean(GkPrefKeys.forGatekeeper(DEBUG_LOGS_GK), true).commit();
    assertTrue(debugLogs.get());
    // An explicit setting wins over the gatekeeper.
    prefs.edit().putBoolean(DebugLoggingPrefKeys.DEBUG_LOGS_ENABLED, false).commit();
    assertFalse(debugLogs.get());
  }

  @Test
  public void experimentsExpireByStoredTimestampElseByLifetimeSinceBuild() {
    FbInjector injector = injector();
    // A one-element array lets the anonymous Clock read a time the test changes later.
    final long[] now = {1000L};
    Clock clock = new Clock() {
      @Override
      public long now() {
        return now[0];
      }
    };
    final QuickExperimentSpecification spec = QuickExperimentSpecification.newBuilder()
        .setName("feed_color").setLifetime(500L).build();
    QuickExperimentSpecificationHolder holder = new QuickExperimentSpecificationHolder() {
      @Override
      public Set<QuickExperimentSpecification> getSpecifications() {
        return ImmutableSet.of(spec);
      }
    };
    // Build time is 1000 and the spec's lifetime 500, so the experiment lives until 1500.
    // ImmutableSet.of drops the repeated holder, so the strategy sees only one.
    QuickExperimentExpirationStrategy strategy = new QuickExperimentExpirationStrategy(clock,
        injector.getInstance(FbAppType.class), new AppBuildInfo("1.0", 1, 1000L),
        injector.getInstance(FbSharedPreferences.class), ImmutableSet.of(holder, holder));

    // 1500 is exactly build time plus lifetime and still counts as live; 1501 is the first expired
    // instant.
    now[0] = 1500L;
    assertFalse(strategy.isExpired("feed_color"));
    now[0] = 1501L;
    assertTrue(strategy.isExpired("feed_color"));
    // A stored timestamp wins over the lifetime.
    strategy.setExpiration(300L);
    now[0] = 1801L;
    assertFalse(strategy.isExpired("feed_color"));
    now[0] = 1802L;
    assertTrue(strategy.isExpired("feed_color"));
    // With the clock at 1802, a duration of -1 puts expiry at 1801, already past.
    strategy.setExpiration(-1L);
    assertTrue(strategy.isExpired("feed_color"));
    // A name that no holder registers throws IllegalStateException rather than answering.
    try {
      strategy.isExpired("unregistered");
      fail();
    } catch (IllegalStateException expected) {
    }
  }
}

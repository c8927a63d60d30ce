/*
 * Checks how the vibrate experiment turns raw experiment parameters into its config. The config is
 * enabled only when the enable key is true, and its pattern is parsed from millisecond values
 * separated by pipes. The config helper builds each config from a map, through the experiment
 * instance that the injector provides.
 */
package com.facebook.notifications.abtest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.facebook.notifications.model.SystemTrayNotificationBuilder;
import com.google.common.collect.ImmutableMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class NotificationsVibrateExperimentTest {
  /**
   * Wraps the map in experiment parameters and casts what getConfig returns to the experiment's
   * own config type.
   */
  private NotificationsVibrateExperiment$Config config(ImmutableMap<String, String> values) {
    NotificationsVibrateExperiment experiment = NotificationsVibrateExperiment.getInstance(
        FbInjector.getInjector(RuntimeEnvironment.getApplication()));
    return (NotificationsVibrateExperiment$Config)
        experiment.getConfig(new QuickExperimentParameters(values));
  }

  @Test
  public void newNotificationsVibrateInTheExperimentsPatternOrTheDefaultOne() {
    NotificationsVibrateExperiment$Config on =
        config(ImmutableMap.of("enable", "true", "pattern", "0|100|50|100"));
    assertTrue(on.enabled);
    assertArrayEquals(new long[] {0, 100, 50, 100}, on.pattern);

    NotificationsVibrateExperiment$Config off =
        config(ImmutableMap.of("pattern", "0|100|50|100"));
    assertFalse(off.enabled);
    assertArrayEquals(SystemTrayNotificationBuilder.DEFAULT_VIBRATE_PATTERN, off.pattern);

    NotificationsVibrateExperiment$Config broken =
        config(ImmutableMap.of("enable", "true", "pattern", "0|long|50"));
    assertTrue(broken.enabled);
    assertArrayEquals(SystemTrayNotificationBuilder.DEFAULT_VIBRATE_PATTERN, broken.pattern);
  }
}

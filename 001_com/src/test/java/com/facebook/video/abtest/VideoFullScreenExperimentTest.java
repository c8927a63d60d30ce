/*
 * Checks that the full-screen video experiment holder registers exactly one enabled specification
 * with the expected name. It then checks that the experiment built by the injector from that
 * specification's class turns server parameters into a config whose enabled flag follows the
 * "enable" value.
 */
package com.facebook.video.abtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.inject.FbInjector;
import com.facebook.katana.FbandroidApplication;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Iterables;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FbandroidApplication.class)
public class VideoFullScreenExperimentTest {
  @Test
  public void registeredExperimentBuildsItsConfigFromTheServerParameters() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    // getOnlyElement throws when the holder returns no specification or more than one, so a second
    // registered experiment fails the test here.
    QuickExperimentSpecification spec = Iterables.getOnlyElement(
        injector.getInstance(VideoFullScreenQuickExperimentSpecificationHolder.class)
            .getSpecifications());
    assertEquals("video_full_screen_android", spec.name);
    assertTrue(spec.enabled);

    // The specification holds a class rather than an instance; the injector builds it, and the
    // cast lets createConfig be called on it.
    QuickExperiment<?> experiment = (QuickExperiment<?>) injector.getInstance(spec.experimentClass);
    FullScreenVideoPlayerExperiment$Config on = (FullScreenVideoPlayerExperiment$Config)
        experiment.createConfig(new QuickExperimentParameters(ImmutableMap.of("enable", "true")));
    assertTrue(on.enabled);
    // A missing or unreadable parameter leaves the full-screen player off.
    assertFalse(((FullScreenVideoPlayerExperiment$Config) experiment.createConfig(
        new QuickExperimentParameters(ImmutableMap.of("enable", "maybe")))).enabled);
  }
}

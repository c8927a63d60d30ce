/*
 * Checks end to end that a quick experiment's config comes from what the experiment sync stores. A
 * custom App subclass adds a module that binds one more specification holder, registering
 * ColorExperiment under the name android_color. The test logs a viewer in through preferences and
 * expects the default config first. It then writes a server row for the experiment, loads the
 * memory cache from the store, and expects the row's custom content instead. It also checks that
 * full experiment sync turns on when the fb_employee gatekeeper is set.
 */
package com.facebook.abtest.qe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.facebook.abtest.qe.annotations.IsFullExperimentSyncEnabled;
import com.facebook.abtest.qe.bootstrap.data.QuickExperimentParameters;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperiment;
import com.facebook.abtest.qe.bootstrap.framework.QuickExperimentController;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecification;
import com.facebook.abtest.qe.bootstrap.registry.QuickExperimentSpecificationHolder;
import com.facebook.abtest.qe.cache.QuickExperimentMemoryCacheImpl;
import com.facebook.abtest.qe.data.QuickExperimentInfo;
import com.facebook.abtest.qe.db.DataSource;
import com.facebook.abtest.qe.db.WriteExperimentsHandler;
import com.facebook.auth.prefs.AuthPrefKeys;
import com.facebook.gk.GkPrefKeys;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Set;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Config points Robolectric at the App subclass below, so the extra holder is in the injector from
 * the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = QuickExperimentClientTest.App.class)
public class QuickExperimentClientTest {
  /** An experiment as the program's are: its config is one parameter. */
  public static class ColorExperiment implements QuickExperiment<String> {
    @Override
    public String getConfig(QuickExperimentParameters parameters) {
      // Grey is the fallback when the parameters carry no color, which is what the controller
      // answers before any row is loaded.
      return parameters.getString("color", "grey");
    }
  }

  /** Registers the experiment under its server name. */
  public static class Holder implements QuickExperimentSpecificationHolder {
    @Override
    public Set<QuickExperimentSpecification> getSpecifications() {
      // The name must equal the experiment name written in the test, since that name is what ties
      // the stored row to this class.
      return ImmutableSet.of(QuickExperimentSpecification.newBuilder()
          .setName("android_color").setExperimentClass(ColorExperiment.class).enable().build());
    }
  }

  /** The program with the test's experiment registered. */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      // The program's own modules are kept and this one is added after them.
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new AbstractLibraryModule() {
            @Override
            protected void configure() {
              bindMulti(QuickExperimentSpecificationHolder.class).add(Holder.class);
            }
          }).build();
    }
  }

  @Test
  public void controllerAnswersFromTheSyncedExperiments() throws Exception {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);
    // A user id and token are stored first, since the store keeps experiments per logged-in
    // viewer.
    prefs.edit().putString(AuthPrefKeys.USER_ID, "7").putString(AuthPrefKeys.TOKEN, "t")
        .putLong(AuthPrefKeys.TOKEN_EXPIRES, 0L).commit();
    QuickExperimentController controller = injector.getInstance(QuickExperimentController.class);
    assertEquals("grey", controller.getConfig(new ColorExperiment()));

    // What the sync writes for the viewer, then loads into memory.
    WriteExperimentsHandler.getInstance(injector).writeExperiment(new QuickExperimentInfo.Builder()
        .setExperimentId("1").setExperimentName("android_color").setHash("h1")
        .setInExperiment(true).setExperimentSource("server").setLastModifiedTimeMillis(1L)
        .setCustomContent(ImmutableMap.of("color", "blue")).build(), DataSource.FROM_SERVER);
    // The initializer runs on a worker thread and is joined with get(), so the cache is filled
    // before the next check.
    Executors.newSingleThreadExecutor().submit(
        () -> QuickExperimentMemoryCacheImpl.getInstance(injector).getInitializer().initialize())
        .get();
    assertEquals("blue", controller.getConfig(new ColorExperiment()));
    // The group name of the metadata is the experiment name of the stored row.
    assertEquals("android_color", controller.getMetadata(new ColorExperiment()).getGroupName());

    // Off by default, the flag reads true once the fb_employee gatekeeper is committed as true.
    assertFalse(injector.getInstance(Boolean.class, IsFullExperimentSyncEnabled.class));
    prefs.edit().putBoolean(GkPrefKeys.forGatekeeper("fb_employee"), true).commit();
    assertTrue(injector.getInstance(Boolean.class, IsFullExperimentSyncEnabled.class));
  }
}

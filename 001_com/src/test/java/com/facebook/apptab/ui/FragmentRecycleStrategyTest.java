package com.facebook.apptab.ui;

import static org.junit.Assert.assertEquals;

import com.facebook.apptab.state.AppTabPrefKeys;
import com.facebook.apptab.state.TabStateModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.Module;
import com.facebook.katana.FbandroidApplication;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.google.common.collect.ImmutableList;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = FragmentRecycleStrategyTest.App.class, sdk = 35)
public class FragmentRecycleStrategyTest {
  /** The social app with the tab state that TabUIModule requires (it stays out of the build). */
  public static class App extends FbandroidApplication {
    @Override
    protected List<? extends Module> getModules() {
      return ImmutableList.<Module>builder().addAll(super.getModules())
          .add(new TabStateModule()).build();
    }
  }

  @Test
  public void tabsAreHiddenFromTheConfiguredSdkOnAndDetachedOtherwise() {
    FbInjector injector = FbInjector.getInjector(RuntimeEnvironment.getApplication());
    FragmentRecycleStrategySupplier supplier =
        injector.getInstance(FragmentRecycleStrategySupplier.class);
    FbSharedPreferences prefs = injector.getInstance(FbSharedPreferences.class);
    assertEquals("none configured", FragmentRecycleStrategy.DETACH_ON_SWITCH, supplier.get());

    prefs.edit().putInt(AppTabPrefKeys.HIDE_TAB_ON_SWITCH_MIN_SDK, 21).commit();
    assertEquals(FragmentRecycleStrategy.HIDE_ON_SWITCH, supplier.get());

    prefs.edit().putInt(AppTabPrefKeys.HIDE_TAB_ON_SWITCH_MIN_SDK, 36).commit();
    assertEquals("above this SDK", FragmentRecycleStrategy.DETACH_ON_SWITCH, supplier.get());
  }
}

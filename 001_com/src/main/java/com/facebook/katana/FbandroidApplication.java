package com.facebook.katana;

import android.app.Application;

import com.facebook.common.timeformat.TimeFormatModule;
import com.facebook.inject.FbInjector;
import com.facebook.inject.FbInjectorProvider;
import com.facebook.inject.Module;
import com.facebook.ui.flyout.FlyoutModule;
import com.facebook.ui.fragmentpool.FragmentPoolModule;
import com.facebook.ui.typeface.TypefaceModule;
import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * The social app's Application: builds the injector from the program's root modules when the
 * process starts and hands it out to FbInjector.getInjector(Context).
 */
public class FbandroidApplication extends Application implements FbInjectorProvider {

  private FbInjector injector;

  @Override
  public void onCreate() {
    super.onCreate();
    injector = FbInjector.createInjector(this, getModules());
  }

  /**
   * The root modules: those in the build that no other module in the build requires; each brings
   * in the modules it requires.
   */
  protected List<? extends Module> getModules() {
    return ImmutableList.<Module>of(
        new FlyoutModule(),
        new FragmentPoolModule(),
        new TimeFormatModule(),
        new TypefaceModule());
  }

  @Override
  public FbInjector getInjector() {
    return injector;
  }
}

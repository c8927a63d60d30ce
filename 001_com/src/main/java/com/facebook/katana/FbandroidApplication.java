package com.facebook.katana;

import android.app.Application;

import com.facebook.inject.FbInjector;
import com.facebook.inject.FbInjectorProvider;
import com.facebook.inject.Module;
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
   * The root modules; each brings in the modules it requires.
   */
  protected List<? extends Module> getModules() {
    return ImmutableList.<Module>of();
  }

  @Override
  public FbInjector getInjector() {
    return injector;
  }
}

/*
 * Injection library module that declares which other modules must be installed with it:
 * performance logging, app choreographer, app init, executors, shared preferences and time. Its
 * configure step makes no bindings of its own after these require calls.
 */
package com.facebook.common.init.impl;

import com.facebook.common.appchoreographer.AppChoreographerModule;
import com.facebook.common.executors.ExecutorsModule;
import com.facebook.common.init.AppInitModule;
import com.facebook.common.time.TimeModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.performancelogger.PerformanceLoggerModule;
import com.facebook.prefs.shared.FbSharedPreferencesModule;

public class FbAppInitializerModule extends AbstractLibraryModule {
  @Override
  protected final void configure() {
    require(PerformanceLoggerModule.class);
    require(AppChoreographerModule.class);
    require(AppInitModule.class);
    require(ExecutorsModule.class);
    require(FbSharedPreferencesModule.class);
    require(TimeModule.class);
    getBinder();
  }
}

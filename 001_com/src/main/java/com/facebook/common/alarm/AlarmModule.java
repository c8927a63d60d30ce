package com.facebook.common.alarm;

import com.facebook.inject.AbstractLibraryModule;

/** Alarms; AlarmManager is bound by AndroidModule. */
public class AlarmModule extends AbstractLibraryModule {
  @Override
  protected void configure() {
  }
}

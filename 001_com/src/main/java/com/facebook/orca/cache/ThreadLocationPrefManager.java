/*
 * Takes the preferences, the data cache, an error reporter and a clock through a plain constructor
 * that has no injection annotation, and keeps each in a final field for the life of the object.
 */
package com.facebook.orca.cache;

import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.time.Clock;
import com.facebook.prefs.shared.FbSharedPreferences;

/** Whether the viewer shares their location in threads, as the preferences keep it. */
public class ThreadLocationPrefManager {
  private final FbSharedPreferences preferences;
  private final DataCache dataCache;
  private final FbErrorReporter errorReporter;
  private final Clock clock;

  public ThreadLocationPrefManager(FbSharedPreferences preferences, DataCache dataCache,
      FbErrorReporter errorReporter, Clock clock) {
    this.preferences = preferences;
    this.dataCache = dataCache;
    this.errorReporter = errorReporter;
    this.clock = clock;
  }
}

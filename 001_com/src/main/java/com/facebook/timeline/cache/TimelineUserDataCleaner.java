package com.facebook.timeline.cache;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.timeline.cache.db.TimelineDatabaseSupplier;
import com.facebook.timeline.cache.ram.TimelineRamCache;
import javax.inject.Inject;

/** Clears the timeline's cached data of the user who logs out: the RAM and database caches. */
public class TimelineUserDataCleaner implements IHaveUserData {
  private final TimelineRamCache ramCache;
  private final TimelineDatabaseSupplier databaseSupplier;

  @Inject
  public TimelineUserDataCleaner(TimelineRamCache ramCache,
      TimelineDatabaseSupplier databaseSupplier) {
    this.ramCache = ramCache;
    this.databaseSupplier = databaseSupplier;
  }

  @Override
  public void clearUserData() {
    ramCache.clear();
    databaseSupplier.clearUserData();
  }
}

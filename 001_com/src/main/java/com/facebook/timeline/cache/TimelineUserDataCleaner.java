package com.facebook.timeline.cache;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.timeline.cache.ram.TimelineRamCache;
import javax.inject.Inject;

/** Clears the timeline's cached data of the user who logs out: the RAM cache. */
public class TimelineUserDataCleaner implements IHaveUserData {
  private final TimelineRamCache ramCache;

  @Inject
  public TimelineUserDataCleaner(TimelineRamCache ramCache) {
    this.ramCache = ramCache;
  }

  @Override
  public void clearUserData() {
    ramCache.clear();
  }
}

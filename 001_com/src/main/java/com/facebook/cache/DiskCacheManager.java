package com.facebook.cache;

import com.facebook.common.util.TriState;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.inject.Inject;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * Keeps the app's disk caches and trims them all when disk space runs low, where the trimming
 * gatekeeper allows it.
 */
@Singleton
public class DiskCacheManager {
  /** A disk cache that can give back its space. */
  public interface DiskTrimmable {
    void trimToNothing();
  }

  private final Provider<TriState> trimmingEnabled;
  private final List<DiskTrimmable> caches = new CopyOnWriteArrayList<DiskTrimmable>();

  @Inject
  public DiskCacheManager(@IsDiskCacheManagerTrimmingEnabled Provider<TriState> trimmingEnabled) {
    this.trimmingEnabled = trimmingEnabled;
  }

  public void register(DiskTrimmable cache) {
    caches.add(cache);
  }

  public void onLowDiskSpace() {
    if (trimmingEnabled.get() != TriState.YES) {
      return;
    }
    for (DiskTrimmable cache : caches) {
      cache.trimToNothing();
    }
  }
}

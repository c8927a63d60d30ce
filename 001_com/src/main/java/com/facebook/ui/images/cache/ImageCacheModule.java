/*
 * Registers two singleton providers with the injector: a disk storage supplier and the image cache
 * built over it. The require calls pull in the modules whose bindings the providers ask for. The
 * cache reads the device's memory class only when it is first built.
 */
package com.facebook.ui.images.cache;

import android.app.ActivityManager;
import android.content.Context;

import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cache.CacheModule;
import com.facebook.cache.DiskCacheManager;
import com.facebook.common.errorreporting.ErrorReportingModule;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.memory.MemoryModule;
import com.facebook.common.time.TimeModule$SystemClockProvider;
import com.facebook.common.time.TimeModule;
import com.facebook.inject.AbstractLibraryModule;
import com.facebook.inject.AbstractProvider;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferencesModule;
import com.facebook.ui.media.cache.CacheEventLogger;
import com.facebook.ui.media.cache.DiskStorageSupplier;
import com.facebook.ui.media.cache.FileCache;
import com.facebook.ui.media.cache.MediaCacheModule;

/**
 * Binds the app's image cache: sized by the device's memory class, its encoded images on disk
 * in the "fb_images" cache directory.
 */
public class ImageCacheModule extends AbstractLibraryModule {
  /**
   * The disk tier's byte budget: 50 x 1024 x 1024 = 52,428,800 bytes.
   */
  private static final long DISK_CACHE_BYTES = 50L * 1024 * 1024;

  @Override
  protected final void configure() {
    require(CacheModule.class);
    require(ErrorReportingModule.class);
    require(FbSharedPreferencesModule.class);
    require(MediaCacheModule.class);
    require(MemoryModule.class);
    require(TimeModule.class);

    // One supplier per injector; the image cache's FileCache keeps its encoded images under the
    // "fb_images" cache directory within this budget.
    bind(DiskStorageSupplier.class).toProvider(new AbstractProvider<DiskStorageSupplier>() {
      @Override
      public DiskStorageSupplier get() {
        return new DiskStorageSupplier(getInstance(Context.class), "fb_images", DISK_CACHE_BYTES);
      }
    }).asSingleton();

    bind(ImageCache.class).toProvider(new AbstractProvider<ImageCache>() {
      @Override
      public ImageCache get() {
        Context context = getInstance(Context.class);
        // ActivityManager.getMemoryClass gives the per-app heap limit in megabytes, which
        // createCacheParams takes to size the cache.
        int memoryClass = ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
            .getMemoryClass();
        // Built once per injector because of asSingleton. The FileCache shares the singleton
        // DiskStorageSupplier bound above, and FetchImageExecutor compares this instance by
        // reference to decide whether to rebuild itself.
        return new ImageCache(
            TimeModule$SystemClockProvider.getSystemClock(this),
            getInstance(CacheTracker$Factory.class),
            getInstance(WebRequestCounters.class),
            getInstance(FbErrorReporter.class),
            ImageCache.createCacheParams("image_cache", "ic", memoryClass,
                getInstance(FbSharedPreferences.class), () -> 0, null),
            getInstance(MemoryManager.class),
            getInstance(DiskCacheManager.class),
            new FileCache(getInstance(DiskStorageSupplier.class)),
            getInstance(ImageCacheObjectEncoder.class),
            CacheEventLogger.getInstance(this));
      }
    }).asSingleton();
  }
}

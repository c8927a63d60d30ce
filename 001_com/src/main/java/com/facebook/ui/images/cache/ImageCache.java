/*
 * Configures and runs a media cache for decoded images. createCacheParams turns the process memory
 * class and an optional experiment multiplier into quality and speed cache sizes plus rebuild and
 * trim thresholds. An instance passes its dependencies to MediaCache and supplies per-entry byte
 * size and validity, where a CachedBitmapImage whose bitmap is null or recycled counts as invalid.
 */
package com.facebook.ui.images.cache;

import android.graphics.Bitmap;

import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cache.DiskCacheManager;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.time.Clock;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.ui.media.cache.CacheEventLogger;
import com.facebook.ui.media.cache.FileCache;
import com.facebook.ui.media.cache.MediaCache;
import com.facebook.ui.media.cache.MediaCacheParams;
import com.facebook.ui.media.cache.ObjectEncoder;
import com.google.common.annotations.VisibleForTesting;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Provider;

/**
 * A cache for decoded images. Its size parameters are derived from
 * android.app.ActivityManager.getMemoryClass()
 */
@ThreadSafe
public class ImageCache extends MediaCache {
  /**
   * Creates cache parameters with reasonable cache size parameters based on how much RAM is available
   * on the current device
   *
   * @param name - a name for this cache
   * @param memoryClass - how much ram this process is allowed to allocate.
   *   See ActivityManager.getMemoryClass()
   */
  @VisibleForTesting
  public static MediaCacheParams createCacheParams(
      String name,
      String shortName,
      int memoryClass,
      FbSharedPreferences fbSharedPreferences,
      Provider<Integer> memorySizeThreshold,
      @Nullable Provider<ImageCacheExperimentConfig> experimentConfig) {

    double cacheSizeScale = 1.0;
    double cacheMemoryScale = 1.0;

    // experimentConfig.get() is called twice, so a provider that returns null either time leaves
    // both scales at 1.0.
    if (experimentConfig != null
        && experimentConfig.get() != null) {
      ImageCacheExperimentConfig config = experimentConfig.get();
      cacheSizeScale = config.cacheSizeMultiplier;
      // Both scales take the same multiplier, so one config value scales the byte sizes and the
      // percent thresholds together.
      cacheMemoryScale = config.cacheSizeMultiplier;
    }

    // Experimentation values
    final double QUALITY_IN_MEMORY_REBUILD_THRESHOLD_PERCENT = 100 * cacheSizeScale;
    // Both thresholds scale linearly; with a multiplier of 1.5 the rebuild threshold becomes 150
    // and the trim threshold 120, each truncated to int in the builder chain.
    final double QUALITY_TRIM_THRESHOLD_PERCENT = 80 * cacheSizeScale;

    // use 1/4th of the available memory for this memory cache.
    int baseCacheMemory;
    // Integer division runs before the byte conversion: class 96 gives 96 / 4 = 24, so 24 MiB;
    // class 66 gives 16 MiB because the remainder is dropped.
    if (memoryClass >= 64) {
      baseCacheMemory = memoryClass / 4 * 1024 * 1024;
    } else if (memoryClass >= 32) {
      // Classes 32 to 63 get a fixed 4 MiB, and anything below 32, zero or negative included, gets
      // 2 MiB.
      baseCacheMemory = 4 * 1024 * 1024;
    } else {
      baseCacheMemory = 2 * 1024 * 1024;
    }

    // With class 64 and multiplier 1.0 the quality size is 16 MiB; the cast truncates and
    // saturates at Integer.MAX_VALUE for huge products.
    int quality = (int) (baseCacheMemory * cacheMemoryScale);
    int speed = baseCacheMemory;

    // Speed is the base minus 1 MiB from class 32 up, or minus 512 KiB below it: class 64 gives 15
    // MiB, class 16 gives 1.5 MiB.
    if (memoryClass >= 32) {
      speed -= 1024 * 1024;
    } else {
      speed -= 512 * 1024;
    }

    speed = (int) (speed * cacheMemoryScale);

    return new MediaCacheParams()
        .setName(name)
        .setShortName(shortName)
        .setEnabled(true)
        .setQualityCacheSize(quality)
        .setSpeedCacheSize(speed)
        .setInMemoryRebuildThresholdPercent((int) (QUALITY_IN_MEMORY_REBUILD_THRESHOLD_PERCENT))
        .setTrimThresholdPercent((int) QUALITY_TRIM_THRESHOLD_PERCENT)
        .setSharedPreferences(fbSharedPreferences)
        .setMemorySizeThresholdProvider(memorySizeThreshold);
  }

  @Override
  protected final int getValueSize(Object value) {
    // Both overrides cast without checking, so a value that is not a CachedImage throws
    // ClassCastException.
    return ImageCache.getImageSize((CachedImage) value);
  }

  @Override
  protected final boolean isValueValid(Object value) {
    return isImageValid((CachedImage) value);
  }

  public ImageCache(Clock wallClock,
                    CacheTracker$Factory cacheTrackerFactory,
                    WebRequestCounters webRequestCounters,
                    FbErrorReporter errorReporter,
                    MediaCacheParams cacheParams,
                    MemoryManager memoryManager,
                    DiskCacheManager diskCacheManager,
                    FileCache fileCache,
                    ObjectEncoder objectEncoder,
                    CacheEventLogger analyticsLogger)  {
    super(wallClock, cacheTrackerFactory, webRequestCounters, errorReporter, cacheParams,
        memoryManager, diskCacheManager, fileCache, objectEncoder, analyticsLogger);
  }

  public final CachedImage getCachedImage(ImageCacheKey key) {
    // A null result from get passes through the cast unchanged.
    return (CachedImage) get(key);
  }

  private static int getImageSize(CachedImage image) {
    return image.getSizeInBytes();
  }

  private static boolean isImageValid(CachedImage image) {
    // Only bitmap-backed images are checked; any other CachedImage subtype is valid here.
    if (image instanceof CachedBitmapImage) {
      Bitmap bitmap = image.getBitmap();
      if (bitmap == null || bitmap.isRecycled()) {
        return false;
      }
    }
    return true;
  }
}

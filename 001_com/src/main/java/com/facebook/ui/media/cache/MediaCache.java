/*
 * Looks values up first in a size-bounded LRU memory map, then by reading and decoding the disk
 * file, and promotes disk hits to memory; hits and misses go to the cache tracker and to counters
 * named after the cache. Disk work is skipped when there is no file cache or the params disable
 * it, and each disk failure is reported under a category. The memory manager trims the memory
 * tier, and the file cache is registered with the disk cache manager.
 */
package com.facebook.ui.media.cache;

import android.util.LruCache;

import com.facebook.analytics.cache.CacheTracker;
import com.facebook.analytics.cache.CacheTracker$Factory;
import com.facebook.analytics.webrequest.WebRequestCounters;
import com.facebook.cache.DiskCacheManager;
import com.facebook.common.binaryresource.BinaryResource;
import com.facebook.common.errorreporting.FbErrorReporter;
import com.facebook.common.memory.MemoryManager;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.time.Clock;

import java.io.IOException;
import java.io.OutputStream;

import javax.annotation.Nullable;

/**
 * A two-tier cache of media: decoded values in memory (least recently used first out, sized by
 * the subclass's value sizes), their encoded bytes on disk. A value read from disk is decoded by
 * the encoder and kept in memory; a failed read or decode is reported to the event logger, which
 * tells the cache's exception listeners.
 */
public abstract class MediaCache<K extends MediaCacheKey, V> implements MemoryTrimmable {
  private final Clock clock;
  private final CacheTracker tracker;
  private final WebRequestCounters webRequestCounters;
  private final MediaCacheParams params;
  private final FileCache fileCache;
  private final ObjectEncoder<K, V> objectEncoder;
  private final CacheEventLogger eventLogger;
  private final LruCache<K, V> memoryCache;

  protected MediaCache(Clock clock,
                       CacheTracker$Factory cacheTrackerFactory,
                       WebRequestCounters webRequestCounters,
                       FbErrorReporter errorReporter,
                       MediaCacheParams params,
                       MemoryManager memoryManager,
                       DiskCacheManager diskCacheManager,
                       FileCache fileCache,
                       ObjectEncoder<K, V> objectEncoder,
                       CacheEventLogger eventLogger) {
    this.clock = clock;
    this.tracker = cacheTrackerFactory.create(params.getName());
    this.webRequestCounters = webRequestCounters;
    this.params = params;
    this.fileCache = fileCache;
    this.objectEncoder = objectEncoder;
    this.eventLogger = eventLogger;
    // Capacity is the quality cache size in sizeOf's units, raised to at least 1 because LruCache
    // rejects a size of zero or less; each value counts at least 1, so zero-sized values still
    // take room.
    this.memoryCache = new LruCache<K, V>(Math.max(1, params.getQualityCacheSize())) {
      @Override
      protected int sizeOf(K key, V value) {
        return Math.max(1, getValueSize(value));
      }
    };
    memoryManager.register(this);
    // Without a file cache the cache works in memory only; every disk path here checks for null.
    if (fileCache != null) {
      diskCacheManager.register(fileCache);
    }
  }

  protected abstract int getValueSize(V value);

  protected abstract boolean isValueValid(V value);

  /** The value in memory, or null. */
  @Nullable
  public V getFromMemory(K key) {
    V value = memoryCache.get(key);
    // An entry the subclass judges invalid is dropped and reported as absent, so get goes on to
    // the disk.
    if (value != null && !isValueValid(value)) {
      memoryCache.remove(key);
      return null;
    }
    return value;
  }

  /** The value from memory, else decoded from disk (and then kept in memory), else null. */
  @Nullable
  public V get(K key) {
    V value = getFromMemory(key);
    if (value != null) {
      tracker.reportHit();
      webRequestCounters.increment(params.getName() + "_memory_hit");
      return value;
    }
    value = getFromDisk(key);
    if (value != null) {
      tracker.reportHit();
      webRequestCounters.increment(params.getName() + "_disk_hit");
      memoryCache.put(key, value);
      return value;
    }
    // Only a miss in both tiers is reported as a miss, and no web request counter is incremented
    // for it.
    tracker.reportMiss();
    return null;
  }

  @Nullable
  private V getFromDisk(K key) {
    if (fileCache == null || !params.isEnabled()) {
      return null;
    }
    BinaryResource resource;
    try {
      resource = fileCache.getResource(key);
    } catch (IOException e) {
      eventLogger.reportErrorForKey(key, CacheEventLogger$CacheErrorCategory.READ_FILE,
          getClass(), "read " + key.getCacheName(), e);
      return null;
    }
    if (resource == null) {
      return null;
    }
    V value = null;
    IOException failure = null;
    try {
      value = objectEncoder.decodeFromResource(key, resource);
    } catch (IOException e) {
      failure = e;
    }
    // A null result and a thrown IOException both count as a decode failure (failure stays null
    // for the former), and the bad entry is removed from both tiers so later reads do not decode
    // it again.
    if (value == null) {
      eventLogger.reportErrorForKey(key, CacheEventLogger$CacheErrorCategory.READ_DECODE,
          getClass(), "decode " + key.getCacheName(), failure);
      remove(key);
    }
    return value;
  }

  /** Keeps a decoded value in memory. */
  public void put(K key, V value) {
    memoryCache.put(key, value);
  }

  /** Keeps the encoded bytes of a value on disk. */
  public void putEncoded(K key, final byte[] data) {
    if (fileCache == null || !params.isEnabled()) {
      return;
    }
    try {
      // IllegalStateException is caught too because DefaultDiskStorage wraps write and rename
      // failures in it.
      fileCache.insert(key, new WriterCallback() {
        @Override
        public void write(OutputStream os) throws IOException {
          os.write(data);
        }
      });
    } catch (IOException | IllegalStateException e) {
      eventLogger.reportErrorForKey(key, CacheEventLogger$CacheErrorCategory.WRITE_FILE,
          getClass(), "write " + key.getCacheName(), e);
    }
  }

  public boolean isInMemory(K key) {
    // Unlike getFromMemory, skips the validity check, and the LruCache lookup marks the entry as
    // recently used.
    return memoryCache.get(key) != null;
  }

  public boolean isOnDisk(K key) {
    try {
      // A storage failure counts as not on disk; unlike getFromDisk, this ignores
      // params.isEnabled.
      return fileCache != null && fileCache.contains(key);
    } catch (IOException e) {
      return false;
    }
  }

  public void remove(K key) {
    memoryCache.remove(key);
    try {
      if (fileCache != null) {
        fileCache.remove(key);
      }
    } catch (IOException e) {
      eventLogger.reportErrorForKey(key, CacheEventLogger$CacheErrorCategory.DELETE_FILE,
          getClass(), "remove " + key.getCacheName(), e);
    }
  }

  public void clear() {
    memoryCache.evictAll();
    if (fileCache != null) {
      fileCache.trimToNothing();
    }
  }

  @Override
  public void trim(MemoryTrimType trimType) {
    // Keeps the share not suggested for trimming: with a size of 1000 and a ratio of 0.25,
    // trimToSize(750) evicts least recently used entries until 750 remain.
    int keep = (int) (memoryCache.size() * (1 - trimType.getSuggestedTrimRatio()));
    memoryCache.trimToSize(keep);
  }

  @Override
  public void onTrim(MemoryTrimType trimType) {
    trim(trimType);
  }
}

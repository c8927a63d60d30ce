/*
 * Holds up to 75 ConsumptionPhoto objects in an LRU cache keyed by photo id. Once the limit is
 * passed, the least recently used entry is dropped. Every public method is synchronized on the
 * instance, and clearUserData empties the cache.
 */
package com.facebook.photos.consumptiongallery;

import android.support.v4.util.LruCache;

import com.facebook.auth.privacy.IHaveUserData;
import com.google.common.base.Preconditions;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
@ThreadSafe
public class ConsumptionPhotoCache
  implements IHaveUserData
{
  /**
   * LruCache's default sizeOf returns 1, so 75 is a count of entries, not bytes.
   */
  private final LruCache<Long, ConsumptionPhoto> photos = new LruCache<>(75);

  @Inject
  public ConsumptionPhotoCache()
  {
  }

  @Nullable
  public final synchronized ConsumptionPhoto getPhoto(long paramLong)
  {
    return this.photos.get(Long.valueOf(paramLong));
  }

  public final synchronized void putPhoto(ConsumptionPhoto paramConsumptionPhoto)
  {
    Preconditions.checkNotNull(paramConsumptionPhoto);
    // A photo whose id is already cached replaces the earlier entry.
    this.photos.put(Long.valueOf(paramConsumptionPhoto.getId()), paramConsumptionPhoto);
  }

  private synchronized void clearCache()
  {
    this.photos.evictAll();
  }

  @Override
  public final synchronized void clearUserData()
  {
    clearCache();
  }

  public final synchronized int getSize()
  {
    return this.photos.size();
  }
}

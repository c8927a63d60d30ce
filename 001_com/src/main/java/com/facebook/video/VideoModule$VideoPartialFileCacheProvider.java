/*
 * Supplies a video partial-file cache backed by disk storage named "fb_videos" with the injected
 * Context, capped at MAX_SIZE_BYTES; each get builds a new cache.
 */
package com.facebook.video;

import android.content.Context;

import com.facebook.inject.AbstractProvider;
import com.facebook.ui.media.cache.DiskStorageSupplier;
import com.facebook.ui.media.cache.PartialFileCache;

class VideoModule$VideoPartialFileCacheProvider extends AbstractProvider<PartialFileCache> {
  /**
   * 50 × 1024 × 1024 = 52,428,800 bytes; the 50L literal keeps the product in long arithmetic.
   */
  private static final long MAX_SIZE_BYTES = 50L * 1024 * 1024;

  private final VideoModule module;

  /** The byte argument is unused and only selects this non-private constructor. */
  VideoModule$VideoPartialFileCacheProvider(VideoModule module, byte ignored) {
    this.module = module;
  }

  @Override
  public final PartialFileCache get() {
    return new PartialFileCache(
        new DiskStorageSupplier(getInstance(Context.class), "fb_videos", MAX_SIZE_BYTES));
  }
}

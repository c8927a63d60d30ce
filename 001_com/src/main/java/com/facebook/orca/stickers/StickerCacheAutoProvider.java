/*
 * AbstractProvider that builds a new StickerCache, taking its LRU cache factory from the injector.
 */
package com.facebook.orca.stickers;

import com.facebook.cache.TrackedLruCache$Factory;
import com.facebook.inject.AbstractProvider;

public final class StickerCacheAutoProvider extends AbstractProvider {

    @Override
    public final Object get() {
        return createStickerCache();
    }

    private StickerCache createStickerCache() {
        return new StickerCache((TrackedLruCache$Factory) this.getInstance(TrackedLruCache$Factory.class));
    }
}

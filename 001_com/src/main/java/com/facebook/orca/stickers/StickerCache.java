/*
 * Per-user, in-memory sticker cache. It has three separate stores: an LRU map of stickers by id, a
 * map of packs by id with ordered id lists per pack type, and one list of cached stickers. Each
 * public operation is synchronized on the instance. A pack type must first be set with setPacks
 * before addPacks may append to it. clearUserData wipes all stores back to their initial empty
 * state.
 */
package com.facebook.orca.stickers;

import android.util.LruCache;

import com.facebook.auth.privacy.IHaveUserData;
import com.facebook.auth.userscope.UserScoped;
import com.facebook.cache.TrackedLruCache$Factory;
import com.facebook.messaging.model.stickers.Sticker;
import com.facebook.messaging.model.stickers.StickerPack;
import com.facebook.orca.service.model.FetchStickerPacksParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;
import javax.annotation.concurrent.ThreadSafe;
import javax.inject.Inject;

@UserScoped
@ThreadSafe
public class StickerCache implements IHaveUserData {
    private static final Class<?> tagClass = StickerCache.class;

    /**
     * Null means the list was never set or has been cleared, which hasCachedStickers relies on.
     */
    private ImmutableList<Sticker> cachedStickers;
    /**
     * Holds at most 400 stickers; the least recently used one is evicted once the limit is passed.
     */
    private LruCache<String, Sticker> stickerLruCache;
    private Map<String, StickerPack> stickerPacksById;
    /**
     * A missing entry means the type was never set, which differs from a set type with an empty
     * list.
     */
    private Map<FetchStickerPacksParams.StickerPackType, List<String>> packIdsByType;

    @Inject
    StickerCache(TrackedLruCache$Factory stickerLruFactory) {
        this.stickerLruCache = stickerLruFactory.create(400, "stickers");
        this.stickerPacksById = Maps.newHashMap();
        this.packIdsByType = Maps.newHashMap();
        this.cachedStickers = null;
    }

    final synchronized boolean containsPack(String packId) {
        return this.stickerPacksById.containsKey(packId);
    }

    @Nullable
    final synchronized StickerPack getPack(String packId) {
        if (this.stickerPacksById.containsKey(packId)) {
            return this.stickerPacksById.get(packId);
        }
        return null;
    }

    final synchronized boolean isDownloadedPack(String packId) {
        // DOWNLOADED_PACKS must have been set first, or get returns null and contains throws.
        return this.packIdsByType.get(FetchStickerPacksParams.StickerPackType.DOWNLOADED_PACKS).contains(packId);
    }

    final synchronized boolean hasPacksOfType(FetchStickerPacksParams.StickerPackType stickerPackType) {
        return this.packIdsByType.get(stickerPackType) != null;
    }

    final synchronized ImmutableList<StickerPack> getPacksOfType(FetchStickerPacksParams.StickerPackType stickerPackType) {
        return packsFromIds(this.packIdsByType.get(stickerPackType));
    }

    /**
     * Runs only under the lock taken by getPacksOfType. It keeps the order of the id list, and a
     * type never set gives an empty list.
     */
    private ImmutableList<StickerPack> packsFromIds(@Nullable Collection<String> packIds) {
        if (packIds == null) {
            return ImmutableList.of();
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (String str : packIds) {
            builder.add(this.stickerPacksById.get(str));
        }
        return builder.build();
    }

    /**
     * Packs added before a failing one stay in the cache, because nothing is rolled back.
     */
    final synchronized void addPacks(FetchStickerPacksParams.StickerPackType stickerPackType, List<StickerPack> packs) {
        for (StickerPack pack : packs) {
            addPack(stickerPackType, pack);
        }
    }

    private void addPack(FetchStickerPacksParams.StickerPackType stickerPackType, StickerPack stickerPack) {
        List<String> list = this.packIdsByType.get(stickerPackType);
        if (list == null) {
            // Appending needs a list created by setPacks for this type.
            throw new IllegalStateException("Tried to add a StickerPack before it was set");
        } else {
            this.stickerPacksById.put(stickerPack.getId(), stickerPack);
            // The same id may appear twice in the list, while the map keeps only the latest pack
            // for it.
            list.add(stickerPack.getId());
        }
    }

    /**
     * Replaces the type's id list, but packs dropped from it stay in stickerPacksById.
     */
    final synchronized void setPacks(FetchStickerPacksParams.StickerPackType stickerPackType, List<StickerPack> packs) {
        List<String> packIds = Lists.newArrayList();
        for (StickerPack stickerPack : packs) {
            this.stickerPacksById.put(stickerPack.getId(), stickerPack);
            packIds.add(stickerPack.getId());
        }
        this.packIdsByType.put(stickerPackType, packIds);
    }

    final synchronized ImmutableList<Sticker> getCachedStickers() {
        return this.cachedStickers;
    }

    final synchronized void setCachedStickers(List<Sticker> stickers) {
        // The copy keeps later changes to the caller's list out of the cache.
        this.cachedStickers = ImmutableList.copyOf(stickers);
    }

    final synchronized boolean hasCachedStickers() {
        return this.cachedStickers != null;
    }

    public final synchronized Sticker getSticker(String stickerId) {
        return this.stickerLruCache.get(stickerId);
    }

    final synchronized ImmutableList<Sticker> getStickers(Collection<String> stickerIds) {
        ImmutableList.Builder builder;
        builder = ImmutableList.builder();
        for (String str : stickerIds) {
            // Ids not found in the cache are skipped, so the result may be shorter than
            // stickerIds. For example, three ids with one evicted give two stickers, in request
            // order.
            if (this.stickerLruCache.get(str) != null) {
                builder.add(this.stickerLruCache.get(str));
            }
        }
        return builder.build();
    }

    final synchronized void putStickers(Collection<Sticker> stickers) {
        for (Sticker sticker : stickers) {
            // A sticker whose id is already cached replaces the older entry.
            this.stickerLruCache.put(sticker.getId(), sticker);
        }
    }

    private synchronized void clearCache() {
        this.stickerLruCache.evictAll();
        this.stickerPacksById.clear();
        this.packIdsByType.clear();
        this.cachedStickers = null;
    }

    @Override
    public final void clearUserData() {
        // Delegates to the synchronized clearCache, so clearing is atomic with respect to other
        // cache calls.
        clearCache();
    }
}

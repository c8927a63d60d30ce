package com.facebook.orca.stickers;

import com.facebook.messaging.model.stickers.Sticker;
import com.facebook.messaging.model.stickers.StickerPack;
import com.facebook.orca.service.model.FetchStickerPacksParams;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.List;

/**
 * Interface for sticker and pack storage. Its methods have the same names as StickerCache's
 * operations: get and set the cached sticker list, look up stickers by id, and set, append, query
 * and check packs by type or id. Only the signatures are declared here, so the meaning of each
 * call depends on the implementing class.
 */
public abstract interface StickerDbStorage {
    public abstract ImmutableList<Sticker> getCachedStickers();

    public abstract ImmutableList<StickerPack> getPacksOfType(FetchStickerPacksParams.StickerPackType stickerPackType);

    public abstract ImmutableList<Sticker> getStickers(Collection<String> collection);

    public abstract void addPacks(FetchStickerPacksParams.StickerPackType stickerPackType, List<StickerPack> list);

    public abstract void setCachedStickers(List<Sticker> list);

    public abstract boolean containsPack(String str);

    public abstract StickerPack getPack(String str);

    public abstract void setPacks(FetchStickerPacksParams.StickerPackType stickerPackType, List<StickerPack> list);

    public abstract void putStickers(Collection<Sticker> collection);

    public abstract boolean hasPacksOfType(FetchStickerPacksParams.StickerPackType stickerPackType);

    public abstract boolean isDownloadedPack(String str);
}

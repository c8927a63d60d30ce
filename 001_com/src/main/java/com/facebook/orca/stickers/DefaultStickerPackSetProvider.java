/*
 * Supplies a fixed, immutable list of default sticker pack ids, exposed to the package through
 * getPackIds.
 */
package com.facebook.orca.stickers;

import com.google.common.collect.ImmutableList;

import javax.inject.Inject;

public class DefaultStickerPackSetProvider {

    // Ids of the sticker packs offered by default
    private final ImmutableList<String> packIds = ImmutableList.of("126361870881943", "350357561732812");

    private static DefaultStickerPackSetProvider newInstance() {
        return new DefaultStickerPackSetProvider();
    }

    @Inject
    public DefaultStickerPackSetProvider(){

    }

    /**
     * Each call builds a fresh instance rather than returning a shared one, though every instance
     * holds the same ids.
     */
    public static DefaultStickerPackSetProvider getInstance() {
        return newInstance();
    }

    final ImmutableList<String> getPackIds() {
        return this.packIds;
    }
}

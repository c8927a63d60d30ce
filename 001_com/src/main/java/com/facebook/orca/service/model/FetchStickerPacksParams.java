package com.facebook.orca.service.model;

/**
 * What a sticker pack fetch asks for: the kind of packs.
 */
public class FetchStickerPacksParams {
  /**
   * The lists a pack can be on.
   */
  public enum StickerPackType {
    DOWNLOADED_PACKS,
  }
}

package com.facebook.messaging.model.stickers;

/**
 * A pack of stickers, known by its id.
 */
public class StickerPack {
  private final String id;

  public StickerPack(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}

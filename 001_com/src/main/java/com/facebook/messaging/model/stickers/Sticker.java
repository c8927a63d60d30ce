package com.facebook.messaging.model.stickers;

/**
 * A sticker, known by its id.
 */
public class Sticker {
  private final String id;

  public Sticker(String id) {
    this.id = id;
  }

  public String getId() {
    return id;
  }
}

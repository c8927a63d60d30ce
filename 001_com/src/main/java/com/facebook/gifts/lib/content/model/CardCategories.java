package com.facebook.gifts.lib.content.model;

import com.fasterxml.jackson.databind.JsonNode;

/** The categories of greeting cards sent with a gift, as the server sent them (no code reads a field of them). */
public class CardCategories {
  public final JsonNode data;

  public CardCategories(JsonNode data) {
    this.data = data;
  }
}

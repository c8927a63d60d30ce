package com.facebook.gifts.lib.content.model;

import com.fasterxml.jackson.databind.JsonNode;

/** The card fronts of a card category, as the server sent them (no code reads a field of them). */
public class CardFronts {
  public final JsonNode data;

  public CardFronts(JsonNode data) {
    this.data = data;
  }
}

package com.facebook.gifts.lib.content.model;

import com.fasterxml.jackson.databind.JsonNode;

/** The iTunes content a gift card can buy, as the server sent them (no code reads a field of them). */
public class iTunesContentResults {
  public final JsonNode data;

  public iTunesContentResults(JsonNode data) {
    this.data = data;
  }
}

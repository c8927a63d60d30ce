package com.facebook.gifts.lib.content.model;

import com.fasterxml.jackson.databind.JsonNode;

/** The iTunes items a search found, as the server sent them (no code reads a field of them). */
public class iTunesSearchResults {
  public final JsonNode data;

  public iTunesSearchResults(JsonNode data) {
    this.data = data;
  }
}

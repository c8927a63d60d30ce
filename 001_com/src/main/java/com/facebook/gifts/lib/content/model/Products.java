package com.facebook.gifts.lib.content.model;

import com.fasterxml.jackson.databind.JsonNode;

/** The gift products of a category, as the server sent them (no code reads a field of them). */
public class Products {
  public final JsonNode data;

  public Products(JsonNode data) {
    this.data = data;
  }
}

package com.facebook.gifts.lib.content.model;

import com.fasterxml.jackson.databind.JsonNode;

/** The categories of the gifts store, as the server sent them (no code reads a field of them). */
public class ProductCategories {
  public final JsonNode data;

  public ProductCategories(JsonNode data) {
    this.data = data;
  }
}

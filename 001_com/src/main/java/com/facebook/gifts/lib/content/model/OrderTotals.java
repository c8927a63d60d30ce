package com.facebook.gifts.lib.content.model;

import com.fasterxml.jackson.databind.JsonNode;

/** An order's price, tax, shipping and total, as the server sent them (no code reads a field of them). */
public class OrderTotals {
  public final JsonNode data;

  public OrderTotals(JsonNode data) {
    this.data = data;
  }
}

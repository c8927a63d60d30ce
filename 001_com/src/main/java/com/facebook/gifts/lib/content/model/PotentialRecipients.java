package com.facebook.gifts.lib.content.model;

import com.fasterxml.jackson.databind.JsonNode;

/** The friends the viewer may send a gift to, as the server sent them (no code reads a field of them). */
public class PotentialRecipients {
  public final JsonNode data;

  public PotentialRecipients(JsonNode data) {
    this.data = data;
  }
}

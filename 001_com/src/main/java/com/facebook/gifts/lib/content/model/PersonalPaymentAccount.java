package com.facebook.gifts.lib.content.model;

import com.fasterxml.jackson.databind.JsonNode;

/** The viewer's saved credit cards, as the server sent them (no code reads a field of them). */
public class PersonalPaymentAccount {
  public final JsonNode data;

  public PersonalPaymentAccount(JsonNode data) {
    this.data = data;
  }
}

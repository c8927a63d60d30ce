package com.facebook.analytics.logger;

import com.facebook.analytics.HoneyAnalyticsEvent;
import com.facebook.analytics.tagging.AnalyticsTag;
import com.fasterxml.jackson.databind.JsonNode;

/** An event of the app's client side; its fields travel as parameters. */
public class HoneyClientEvent extends HoneyAnalyticsEvent {
  public HoneyClientEvent(String name) {
    super(name);
  }

  public HoneyClientEvent setEventId(String eventId) {
    addParameter("event_id", eventId);
    return this;
  }

  public HoneyClientEvent setContext(String context) {
    addParameter("context", context);
    return this;
  }

  public HoneyClientEvent setCategory(String category) {
    addParameter("category", category);
    return this;
  }

  public HoneyClientEvent setTag(String tag) {
    addParameter("tag", tag);
    return this;
  }

  public HoneyClientEvent setModule(AnalyticsTag module) {
    addParameter("module", module.name());
    return this;
  }

  public HoneyClientEvent addJsonParameter(String key, JsonNode value) {
    addParameter(key, String.valueOf(value));
    return this;
  }

  public HoneyClientEvent addBooleanParameter(String key, boolean value) {
    addParameter(key, String.valueOf(value));
    return this;
  }
}

/*
 * Holds an event name and an ordered parameter map. addParameter returns this so calls can chain,
 * and toString prints the name followed by the map.
 */
package com.facebook.analytics;

import java.util.LinkedHashMap;
import java.util.Map;

/** An analytics event: a name, and the parameters that describe it. */
public class HoneyAnalyticsEvent {
  private final String name;
  /**
   * LinkedHashMap keeps parameters in the order they were added. Adding a key again replaces its
   * value but keeps its first position.
   */
  private final Map<String, String> parameters = new LinkedHashMap<>();

  public HoneyAnalyticsEvent(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  public HoneyAnalyticsEvent addParameter(String key, String value) {
    parameters.put(key, value);
    return this;
  }

  public String getParameter(String key) {
    return parameters.get(key);
  }

  @Override
  public String toString() {
    return name + parameters;
  }
}

package com.facebook.performancelogger;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * A performance marker: its name, whether it is sampled in, and the data reported with it.
 */
public class MarkerConfig {
  private final String name;
  private final boolean sampled;
  private Map<String, String> extraData = Maps.newHashMap();

  public MarkerConfig(String name, boolean sampled) {
    this.name = name;
    this.sampled = sampled;
  }

  public String getName() {
    return name;
  }

  public boolean isSampled() {
    return sampled;
  }

  public Map<String, String> getExtraData() {
    return extraData;
  }

  public void setExtraData(Map<String, String> extraData) {
    this.extraData = extraData;
  }
}

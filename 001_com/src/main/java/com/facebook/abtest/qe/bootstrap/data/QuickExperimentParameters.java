package com.facebook.abtest.qe.bootstrap.data;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * The custom parameters of one experiment as the server sends them (name to text); each getter
 * returns its default when the parameter is missing or does not parse.
 */
public class QuickExperimentParameters {
  private final Map<String, String> values;

  public QuickExperimentParameters(Map<String, String> values) {
    this.values = values == null ? ImmutableMap.<String, String>of() : values;
  }

  public String getString(String name, String defaultValue) {
    String value = values.get(name);
    return value == null ? defaultValue : value;
  }

  public boolean getBoolean(String name, boolean defaultValue) {
    String value = values.get(name);
    if ("true".equalsIgnoreCase(value) || "1".equals(value)) {
      return true;
    }
    if ("false".equalsIgnoreCase(value) || "0".equals(value)) {
      return false;
    }
    return defaultValue;
  }

  public int getInt(String name, int defaultValue) {
    try {
      return Integer.parseInt(values.get(name));
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }
}

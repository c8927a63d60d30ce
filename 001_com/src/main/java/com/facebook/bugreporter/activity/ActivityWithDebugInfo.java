package com.facebook.bugreporter.activity;

import com.google.common.collect.ImmutableMap;

/**
 * This interface is implemented by Activities that can add additional debug information to a bug
 * report.
 */
public interface ActivityWithDebugInfo {

  /**
   * Captures debug information about the state of the activity.
   */
  public ImmutableMap<String, String> getDebugInfo();
}

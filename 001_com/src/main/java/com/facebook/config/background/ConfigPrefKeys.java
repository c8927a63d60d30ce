/*
 * Declares the shared-preference keys for configuration fetch times, all built from PREFIX.
 */
package com.facebook.config.background;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/**
 * When the configuration was last fetched, and each component's last fetch.
 */
public final class ConfigPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("config/");
  public static final PrefKey LAST_FETCH_ATTEMPT_TIME = PREFIX.extend("last_fetch_attempt_time");
  public static final PrefKey LAST_FETCH_SUCCESS_TIME = PREFIX.extend("last_fetch_success_time");
  /**
   * The trailing slash marks this as a prefix: per-component keys are extended from it rather than
   * used directly.
   */
  public static final PrefKey COMPONENT_FETCH_TIME_PREFIX = PREFIX.extend("component_fetch_time/");

  private ConfigPrefKeys() {}
}

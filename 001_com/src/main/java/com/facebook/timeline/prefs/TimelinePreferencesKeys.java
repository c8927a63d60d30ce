/*
 * Declares the timeline's shared-preference keys. Each key is built by extending a timeline/
 * prefix under the app's root key, so all of them share one namespace.
 */
package com.facebook.timeline.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** The timeline's preference keys. */
public class TimelinePreferencesKeys {
  /**
   * Every key below extends this one, so changing it moves all of them.
   */
  public static final PrefKey TIMELINE_PREFIX = SharedPrefKeys.ROOT.extend("timeline/");
  public static final PrefKey CONTACT_CACHE_FETCH_ENABLED =
      TIMELINE_PREFIX.extend("contact_cache_fetch_enabled");
  public static final PrefKey SELF_HEADER_PREFILL_PENDING =
      TIMELINE_PREFIX.extend("self_header_prefill_pending");
  public static final PrefKey SELF_HEADER_PREFILL_SEEN =
      TIMELINE_PREFIX.extend("self_header_prefill_seen");
  public static final PrefKey PREFILL_DATA_IN_CACHE =
      TIMELINE_PREFIX.extend("prefill_data_in_cache");
  public static final PrefKey PREFILL_CACHE_INVALIDATED =
      TIMELINE_PREFIX.extend("prefill_cache_invalidated");
}

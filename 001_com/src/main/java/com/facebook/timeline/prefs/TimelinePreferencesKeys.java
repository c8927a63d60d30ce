package com.facebook.timeline.prefs;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** The timeline's preference keys. */
public class TimelinePreferencesKeys {
  public static final PrefKey TIMELINE_PREFIX = (PrefKey) SharedPrefKeys.ROOT.extend("timeline/");
  public static final PrefKey CONTACT_CACHE_FETCH_ENABLED =
      (PrefKey) TIMELINE_PREFIX.extend("contact_cache_fetch_enabled");
  public static final PrefKey SELF_HEADER_PREFILL_PENDING =
      (PrefKey) TIMELINE_PREFIX.extend("self_header_prefill_pending");
  public static final PrefKey SELF_HEADER_PREFILL_SEEN =
      (PrefKey) TIMELINE_PREFIX.extend("self_header_prefill_seen");
  public static final PrefKey PREFILL_DATA_IN_CACHE =
      (PrefKey) TIMELINE_PREFIX.extend("prefill_data_in_cache");
  public static final PrefKey PREFILL_CACHE_INVALIDATED =
      (PrefKey) TIMELINE_PREFIX.extend("prefill_cache_invalidated");
}

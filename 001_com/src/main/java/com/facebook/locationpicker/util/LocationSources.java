package com.facebook.locationpicker.util;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Whether the user asked not to be asked again to turn a location source on. */
public class LocationSources {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("location_sources/");
  public static final PrefKey NETWORK_ON_DONT_ASK = PREFIX.extend("network_on_dont_ask");
  public static final PrefKey GPS_ON_DONT_ASK = PREFIX.extend("gps_on_dont_ask");
  public static final PrefKey ENABLE_SOURCES_DONT_ASK =
      PREFIX.extend("enable_sources_dont_ask");
}

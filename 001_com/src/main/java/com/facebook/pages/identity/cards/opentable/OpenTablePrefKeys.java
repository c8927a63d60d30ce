package com.facebook.pages.identity.cards.opentable;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Settings of the OpenTable reservations. */
public class OpenTablePrefKeys {
  /** The OpenTable API's address, ending in a slash; unset: OpenTable's own. */
  public static final PrefKey API_BASE = SharedPrefKeys.ROOT.extend("opentable/api_base");
}

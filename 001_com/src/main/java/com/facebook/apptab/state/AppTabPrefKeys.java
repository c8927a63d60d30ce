package com.facebook.apptab.state;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

/** Preferences of the tab bar. */
public class AppTabPrefKeys {
  public static final PrefKey PREFIX = SharedPrefKeys.ROOT.extend("apptab/");
  /** Set once the tab bar's NUX was shown. */
  public static final PrefKey NUX_SHOWN = PREFIX.extend("nux_shown");
  /** The least SDK from which a tab's fragment is hidden, not detached, on a switch; 0 never. */
  public static final PrefKey HIDE_TAB_ON_SWITCH_MIN_SDK = PREFIX.extend("hide_tab_on_switch_min_sdk");
}

package com.facebook.prefs.shared;

public class SharedPrefKeys {
  /** Every key of the app's preferences lies below this root. */
  public static final PrefKey ROOT = new PrefKey("/");
  public static final PrefKey ROOT_PREFIX = ROOT;
}

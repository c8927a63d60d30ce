/*
 * Holds the preference key that stores the converter's completed schema version.
 */
package com.facebook.prefs.convert;

import com.facebook.prefs.shared.PrefKey;
import com.facebook.prefs.shared.SharedPrefKeys;

public class ConverterPrefKeys {
  public static final PrefKey versionPrefKey =
      SharedPrefKeys.ROOT.extend("prefs_converter_version");
}

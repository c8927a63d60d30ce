package com.facebook.common.diagnostics;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.prefs.shared.FbSharedPreferences$OnSharedPreferenceChangeListener;
import com.facebook.prefs.shared.PrefKey;

/** Re-checks whether the logger is enabled when one of its preferences changes. */
class FbSdcardLogger$1 implements FbSharedPreferences$OnSharedPreferenceChangeListener {
  private final FbSdcardLogger logger;

  FbSdcardLogger$1(FbSdcardLogger logger) {
    this.logger = logger;
  }

  @Override
  public void onSharedPreferenceChanged(FbSharedPreferences prefs, PrefKey key) {
    logger.updateEnabled();
  }
}

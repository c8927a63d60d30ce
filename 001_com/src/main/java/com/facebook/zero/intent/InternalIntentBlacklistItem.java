package com.facebook.zero.intent;

import android.content.Intent;

import com.facebook.prefs.shared.PrefKey;

/**
 * An in-app intent that may cost data charges while the free-data mode is on; the preference
 * under getPrefKey() says whether the viewer was warned.
 */
public interface InternalIntentBlacklistItem {
  boolean isBlacklisted(Intent intent);

  PrefKey getPrefKey();
}

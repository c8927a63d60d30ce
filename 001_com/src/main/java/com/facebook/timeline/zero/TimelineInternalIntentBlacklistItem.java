package com.facebook.timeline.zero;

import android.content.Intent;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.zero.common.constants.ZeroPrefKeys;
import com.facebook.zero.intent.InternalIntentBlacklistItem;

/** The timeline's intents that free-data mode blocks: no timeline screen is among the files, so it blocks none. */
public class TimelineInternalIntentBlacklistItem implements InternalIntentBlacklistItem {
  public static final PrefKey TIMELINE_INTENT_BLACKLIST =
      ZeroPrefKeys.PREFIX.extend("timeline_intent_blacklist");

  @Override
  public boolean isBlacklisted(Intent intent) {
    return false;
  }

  @Override
  public PrefKey getPrefKey() {
    return TIMELINE_INTENT_BLACKLIST;
  }
}

/*
 * Implements an internal-intent blacklist item: isBlacklisted returns true only when the intent's
 * explicit component is the in-call activity and its action is the call action. getPrefKey names
 * the preference key tied to this item.
 */
package com.facebook.orca.fbwebrtc.zero;

import android.content.ComponentName;
import android.content.Intent;

import com.facebook.orca.fbwebrtc.WebrtcIncallActivity;
import com.facebook.prefs.shared.PrefKey;
import com.facebook.zero.common.constants.ZeroPrefKeys;
import com.facebook.zero.intent.InternalIntentBlacklistItem;
import com.google.common.base.Objects;

import javax.inject.Inject;

public class WebrtcInternalIntentBlacklistItem implements InternalIntentBlacklistItem {
    private static final String INCALL_ACTIVITY_CLASS_NAME = WebrtcIncallActivity.class.getName();

    @Inject
    public WebrtcInternalIntentBlacklistItem() {
    }

    // Matches only the call action aimed at the in-call activity.
    @Override
    public final boolean isBlacklisted(Intent intent) {
        ComponentName component = intent.getComponent();
        boolean hasComponent = component != null;
        String className = hasComponent ? component.getClassName() : null;
        // An intent with no explicit component gives a null class name, which never equals the
        // activity name, so it is not blacklisted.
        if (!Objects.equal(className, INCALL_ACTIVITY_CLASS_NAME)) {
            return false;
        }
        if (Objects.equal(intent.getAction(), "com.facebook.orca.fbwebrtc.intent.action.CALL")) {
            return true;
        }
        return false;
    }

    @Override
    public final PrefKey getPrefKey() {
        return ZeroPrefKeys.WEBRTC_INTENT_BLACKLIST;
    }
}

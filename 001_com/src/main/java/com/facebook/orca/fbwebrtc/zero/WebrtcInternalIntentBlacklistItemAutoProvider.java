/*
 * Supplies a new WebrtcInternalIntentBlacklistItem on each get call; the item needs no
 * dependencies.
 */
package com.facebook.orca.fbwebrtc.zero;

import com.facebook.inject.AbstractProvider;

public final class WebrtcInternalIntentBlacklistItemAutoProvider extends AbstractProvider {
    @Override
    public final Object get() {
        return create();
    }

    private static WebrtcInternalIntentBlacklistItem create() {
        return new WebrtcInternalIntentBlacklistItem();
    }
}

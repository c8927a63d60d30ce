/*
 * Declares one way to obtain a PlaybackLoader for a given VastAd.
 */
package com.google.android.apps.youtube.core.player.playback;

import com.google.android.apps.youtube.datalib.legacy.model.VastAd;

public interface PlaybackLoaderFactory {
    PlaybackLoader createLoader(VastAd vastAd);
}

/*
 * Delivers a loaded PlaybackPair to the callback when run on the PlaybackLoader's callback
 * executor, passing null as the request argument; PlaybackLoadTask queues it after loadPlayback
 * returns.
 */
package com.google.android.apps.youtube.core.player.playback;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;

final class PlaybackSuccessNotifier implements Runnable {
    final Callback callback;
    final PlaybackPair pair;
    final PlaybackLoader owner;

    PlaybackSuccessNotifier(PlaybackLoader owner, Callback callback, PlaybackPair pair) {
        this.owner = owner;
        this.callback = callback;
        this.pair = pair;
    }

    @Override
    public final void run() {
        callback.onResponse(null, pair);
    }
}

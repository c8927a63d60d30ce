/*
 * Delivers a playback load failure to the callback when run on the loader's callback executor,
 * passing null as the request argument.
 */
package com.google.android.apps.youtube.core.player.playback;

import com.google.android.apps.youtube.common.async.Callback;

final class PlaybackErrorNotifier implements Runnable {
    final Callback callback;
    final Exception error;
    final PlaybackLoader owner;

    PlaybackErrorNotifier(PlaybackLoader owner, Callback callback, Exception e) {
        this.owner = owner;
        this.callback = callback;
        this.error = e;
    }

    @Override
    public final void run() {
        callback.onError(null, error);
    }
}

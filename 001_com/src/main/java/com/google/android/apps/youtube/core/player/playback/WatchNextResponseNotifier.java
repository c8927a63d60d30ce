/*
 * Delivers a finished watch-next response to the callback once the main-thread handler runs it;
 * OfflineWatchNextTask posts it there after building a response, and its callback is the loader's
 * adapter.
 */
package com.google.android.apps.youtube.core.player.playback;

import com.google.android.apps.youtube.datalib.async.WatchNextCallback;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;

final class WatchNextResponseNotifier implements Runnable {
    final WatchNextCallback callback;
    final WatchNextResponse response;
    final WatchNextLoader owner;

    WatchNextResponseNotifier(WatchNextLoader owner, WatchNextCallback callback, WatchNextResponse response) {
        this.owner = owner;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        callback.onResponse(response);
    }
}

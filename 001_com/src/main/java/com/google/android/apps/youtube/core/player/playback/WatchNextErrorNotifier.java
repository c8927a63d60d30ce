/*
 * Reports an offline watch-next failure when the main-thread handler runs it, handing the callback
 * a freshly made VolleyError because the offline path has no network error to pass on.
 */
package com.google.android.apps.youtube.core.player.playback;

import com.google.android.apps.youtube.datalib.async.WatchNextCallback;
import com.android.volley.VolleyError;

final class WatchNextErrorNotifier implements Runnable {
    final WatchNextCallback callback;
    final WatchNextLoader owner;

    WatchNextErrorNotifier(WatchNextLoader owner, WatchNextCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.onErrorResponse(new VolleyError());
    }
}

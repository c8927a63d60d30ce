/*
 * Wraps the caller's WatchNextCallback so each successful response first posts
 * WatchNextLoadedEvent on the loader's event bus; errors pass straight through without an event.
 * WatchNextLoader puts it in front of both the network and the offline paths.
 */
package com.google.android.apps.youtube.core.player.playback;

import com.android.volley.VolleyError;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.player.event.WatchNextLoadedEvent;
import com.google.android.apps.youtube.datalib.async.WatchNextCallback;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;

final class WatchNextCallbackAdapter implements WatchNextCallback {
    final WatchNextLoader owner;
    private final WatchNextCallback callback;

    WatchNextCallbackAdapter(WatchNextLoader owner, WatchNextCallback callback) {
        this.owner = owner;
        // A null callback fails here, at construction, rather than later when a response arrives.
        this.callback = Preconditions.checkNotNull(callback);
    }

    @Override
    public final void onResponse(Object object) {
        WatchNextResponse response = (WatchNextResponse) object;
        owner.eventBus.post(new WatchNextLoadedEvent());
        callback.onResponse(response);
    }

    @Override
    public final void onErrorResponse(VolleyError volleyError) {
        callback.onErrorResponse(volleyError);
    }
}

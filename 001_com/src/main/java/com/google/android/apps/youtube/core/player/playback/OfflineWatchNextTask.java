/*
 * Builds a watch-next response for one stored video on a worker thread and posts the outcome to
 * the loader's main-thread handler. The callback it holds is the loader's adapter, so a success
 * also posts WatchNextLoadedEvent.
 */
package com.google.android.apps.youtube.core.player.playback;

import com.google.android.apps.youtube.datalib.async.WatchNextCallback;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextResponse;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class OfflineWatchNextTask implements Runnable {
    final WatchNextCallback callback;
    final String videoId;
    final WatchNextLoader owner;

    OfflineWatchNextTask(WatchNextLoader owner, String videoId, WatchNextCallback callback) {
        this.owner = owner;
        this.videoId = videoId;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // Stays null when the store is not ready, holds no such video, or the builder yields
        // nothing; all three cases end in the error notifier.
        WatchNextResponse response = null;
        if (owner.offlineStore.isReady()) {
            Video video = owner.offlineStore.getVideo(videoId);
            if (video != null) {
                response = WatchNextResponseBuilder.buildWatchNext(owner.context, video);
            }
        }
        if (response != null) {
            owner.mainHandler.post(new WatchNextResponseNotifier(owner, callback, response));
        } else {
            owner.mainHandler.post(new WatchNextErrorNotifier(owner, callback));
        }
    }
}

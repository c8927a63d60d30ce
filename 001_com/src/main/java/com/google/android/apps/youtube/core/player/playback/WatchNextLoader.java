/*
 * Starts watch-next loads, choosing by OfflineStatus between the network WatchNextService and an
 * offline task that builds the response from the offline store. Both paths post
 * WatchNextRequestedEvent first and wrap the caller's callback in WatchNextCallbackAdapter. The
 * package-visible fields context, eventBus, offlineStore and mainHandler are read by
 * OfflineWatchNextTask and the adapter.
 */
package com.google.android.apps.youtube.core.player.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.player.event.WatchNextRequestedEvent;
import com.google.android.apps.youtube.datalib.async.WatchNextCallback;
import com.google.android.apps.youtube.datalib.innertube.WatchNextRequest;
import com.google.android.apps.youtube.datalib.innertube.WatchNextService;
import com.google.android.apps.youtube.datalib.innertube.model.WatchNextInfo;
import com.google.android.apps.youtube.datalib.offline.OfflineStatus;

import java.util.concurrent.Executor;

public final class WatchNextLoader {
    final Context context;
    final EventBus eventBus;
    final OfflineStoreInterface offlineStore;
    final Handler mainHandler;
    private final WatchNextService watchNextRequests;
    private final OfflineStatus offlineStatus;
    private final Executor executor;

    /**
     * Leaves every dependency null; only the public constructor yields a loader that can load.
     */
    protected WatchNextLoader() {
        context = null;
        eventBus = null;
        watchNextRequests = null;
        offlineStore = null;
        offlineStatus = null;
        mainHandler = null;
        executor = null;
    }

    public WatchNextLoader(Context context, EventBus eventBus, Executor executor, WatchNextService watchNextRequests, OfflineStoreInterface offlineStore, OfflineStatus offlineStatus) {
        this.context = Preconditions.checkNotNull(context);
        this.eventBus = Preconditions.checkNotNull(eventBus);
        this.watchNextRequests = Preconditions.checkNotNull(watchNextRequests);
        this.offlineStatus = Preconditions.checkNotNull(offlineStatus);
        this.offlineStore = Preconditions.checkNotNull(offlineStore);
        this.executor = Preconditions.checkNotNull(executor);
        // Bound to the main looper, so the offline task's notifiers run the callback on the main
        // thread whichever executor thread built the response.
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public final void loadWatchNext(WatchNextInfo watchNextInfo, WatchNextCallback callback) {
        // Unpacks WatchNextInfo into the argument order loadWatchNextRemote takes; the seek
        // position comes before the click tracking data.
        loadWatchNextRemote(watchNextInfo.getVideoId(), watchNextInfo.getRequestId(), watchNextInfo.getFormatType(), watchNextInfo.getSeekPosition(), watchNextInfo.getClickTrackingParams(), callback);
    }

    public final void loadWatchNextRemote(String videoId, String requestId, int formatType, String seekPosition, byte[] clickTrackingParams, WatchNextCallback callback) {
        eventBus.post(new WatchNextRequestedEvent());
        WatchNextCallback watchNextCallback = new WatchNextCallbackAdapter(this, callback);
        // Offline loads skip the network request entirely; only this path requires a non-null
        // videoId, and the result arrives later through mainHandler.
        if (offlineStatus.isOffline()) {
            Preconditions.checkNotNull(videoId);
            executor.execute(new OfflineWatchNextTask(this, videoId, watchNextCallback));
            return;
        }
        // The request id, format type, video id, seek position and click tracking data are copied
        // onto a fresh request, which the service runs with the adapter as its callback.
        WatchNextRequest watchNextRequest = watchNextRequests.newRequest();
        watchNextRequest.setRequestId(requestId);
        watchNextRequest.setFormatType(formatType);
        watchNextRequest.setVideoId(videoId);
        watchNextRequest.setSeekPosition(seekPosition);
        watchNextRequest.setClickTrackingParams(clickTrackingParams);
        watchNextRequests.executeWatchNext(watchNextRequest, watchNextCallback);
    }
}

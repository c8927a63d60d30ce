/*
 * Runs one blocking loadPlayback call on the loader's worker executor and hands the outcome,
 * wrapped in a success or error notifier, to the loader's callbackExecutor instead of calling the
 * callback directly.
 */
package com.google.android.apps.youtube.core.player.playback;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.PlaybackPair;

import java.util.concurrent.ExecutionException;

final class PlaybackLoadTask implements Runnable {
    final Callback callback;
    final String clientVersion;
    final byte[] data;
    final int count;

    final int index;
    final PlaybackLoader owner;
    final String videoId;

    PlaybackLoadTask(PlaybackLoader owner, String videoId, byte[] data, String clientVersion, int index, int count, Callback callback) {
        this.owner = owner;
        this.videoId = videoId;
        this.data = data;
        this.clientVersion = clientVersion;
        this.index = index;
        this.count = count;
        this.callback = callback;
    }

    @Override
    public final void run() {
        try {
            // clientVersion, index and count carry the request id, format type and network type,
            // in the order loadPlaybackAsync passed them. Exceptions other than the two caught
            // below leave run with no notifier queued.
            PlaybackPair pair = owner.loadPlayback(videoId, data, clientVersion, index, count);
            owner.callbackExecutor.execute(new PlaybackSuccessNotifier(owner, callback, pair));
        } catch (ExecutionException e) {
            owner.callbackExecutor.execute(new PlaybackErrorNotifier(owner, callback, e));
        } catch (InterruptedException e2) {
            owner.callbackExecutor.execute(new PlaybackErrorNotifier(owner, callback, e2));
        }
    }
}

/*
 * Menu action that removes a video from the remote queue: if it is the video now playing on the
 * remote device, playback is stopped first, then the video is removed and the deletion is logged
 * to analytics.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

final class RemoteQueueDeleteListener implements ItemCallback {
    final RemoteQueuePresenter presenter;
    final Analytics analytics;

    RemoteQueueDeleteListener(RemoteQueuePresenter presenter, Analytics analytics) {
        this.presenter = presenter;
        this.analytics = analytics;
    }

    @Override
    public final void onSelected(Object item) {
        Video video = (Video) item;
        // Compared by id; a null current id means nothing is playing, so the stop is skipped.
        if (this.presenter.remoteControl.getCurrentVideoId() != null && this.presenter.remoteControl.getCurrentVideoId().equals(video.id)) {
            this.presenter.remoteControl.stopPlayback();
        }
        this.presenter.remoteControl.removeVideo(video.id);
        this.analytics.trackEvent("RemoteQueueDelete");
    }
}

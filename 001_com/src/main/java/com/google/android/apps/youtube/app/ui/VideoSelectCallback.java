package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

final class VideoSelectCallback implements ItemCallback {
	final RemoteControl control;
	final FeatureCallbackFactory factory;

	VideoSelectCallback(FeatureCallbackFactory factory, RemoteControl remoteControl) {
		this.factory = factory;
		this.control = remoteControl;
	}

	@Override
	public final void onSelected(Object item) {
		// Items must be Video; anything else fails the cast.
		Video video = (Video)item;
		// The analytics event is logged only when the video can be queued; otherwise only an error
		// is shown.
		if (this.control.canQueueVideo(video)) {
			this.factory.analytics.trackEvent("AddToTvQueueFromOverflowMenu");
			this.control.addToQueue(video.id, this.factory.feature);
		} else {
			this.factory.errorHandler.showError(R.string.cannot_add_to_tv_queue);
		}
	}
}

package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.legacy.model.Event;
import com.google.android.youtube.R;

final class EventItemCallback implements ItemCallback {
	final EventCallbackFactory factory;
	final RemoteControl control;

	EventItemCallback(EventCallbackFactory factory, RemoteControl remoteControl) {
		this.factory = factory;
		this.control = remoteControl;
	}

	@Override
	public final void onSelected(Object item) {
		Event event = (Event)item;
		Object feature;

		// Only VIDEO_UPLOADED picks the upload feature; every other action falls back to
		// GUIDE_CHANNEL_ACTIVITY.
		if (event.action == Event.Action.VIDEO_UPLOADED) {
			feature = WatchFeature.GUIDE_CHANNEL_ACTIVITY_UPLOAD;
		} else {
			feature = WatchFeature.GUIDE_CHANNEL_ACTIVITY;
		}

		// Events without a target video do nothing, with no error shown.
		if (event.targetVideo != null) {
			if (this.control.canQueueVideo(event.targetVideo)) {
				this.factory.analytics.trackEvent("AddToTvQueueFromOverflowMenu");
				this.control.addToQueue(event.targetVideo.id, (WatchFeature)feature);
			} else {
				this.factory.errorHandler.showError(R.string.cannot_add_to_tv_queue);
			}
		}
	}
}

package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.datalib.innertube.model.FeedItemModel;

final class InnertubeSelectCallback implements ItemCallback {
	final AnalyticsCallbackFactory factory;
	final RemoteControl control;

	InnertubeSelectCallback(AnalyticsCallbackFactory factory, RemoteControl remoteControl) {
		this.factory = factory;
		this.control = remoteControl;
	}

	@Override
	public final void onSelected(Object item) {
		FeedItemModel model = (FeedItemModel)item;
		// Each selection gets its own callback bound to this control.
		Callback videoLoadCallback = new VideoLoadCallback(this.factory.analytics, this.control, this.factory.feature, this.factory.errorHandler,  (byte)0);
		// Queueing waits for this request; the check, queueing and error display happen in
		// VideoLoadCallback once the video arrives.
		this.factory.videoService.requestVideo(model.getVideoId(), videoLoadCallback);
	}
}

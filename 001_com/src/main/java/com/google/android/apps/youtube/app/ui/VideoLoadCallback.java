package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.datalib.model.gdata.Video;
import com.google.android.youtube.R;

final class VideoLoadCallback implements Callback {
	private final RemoteControl control;
	private final Analytics analytics;
	private final ConfigProvider errorHandler;
	private final WatchFeature feature;

	VideoLoadCallback(Analytics analytics, RemoteControl remoteControl, WatchFeature feature, ConfigProvider errorHandler, byte unused) {
		// The byte argument is ignored; the other four values go to the private constructor.
		this(analytics, remoteControl, feature, errorHandler);
	}

	@Override
	public final void onError(Object request, Exception exception) {
		// Only the first element of the result of getErrorMessage is shown, cast to a String.
		this.errorHandler.showErrorMessage((String) this.errorHandler.getErrorMessage(exception).first);
	}

	@Override
	public final void onSuccess(Object request, Object result) {
		Video video = (Video)result;
		if (this.control.canQueueVideo(video)) {
			this.analytics.trackEvent("AddToTvQueueFromOverflowMenu");
			this.control.addToQueue(video.id, this.feature);
		} else {
			this.errorHandler.showError(R.string.cannot_add_to_tv_queue);
		}
	}

	private VideoLoadCallback(Analytics analytics, RemoteControl remoteControl, WatchFeature feature, ConfigProvider errorHandler) {
		this.analytics = analytics;
		this.control = remoteControl;
		this.feature = feature;
		this.errorHandler = errorHandler;
	}
}

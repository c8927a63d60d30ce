package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.youtube.R;

final class QueueItemCallback implements ItemCallback {
	final QueueCallbackFactory factory;
	final RemoteControl control;

	QueueItemCallback(QueueCallbackFactory factory, RemoteControl remoteControl) {
		this.factory = factory;
		this.control = remoteControl;
	}

	@Override
	public final void onSelected(Object item) {
		com.google.a.b.au video = (com.google.a.b.au)item;
		if (this.control.canQueueItem(video)) {
			this.factory.analytics.trackEvent("AddToTvQueueFromOverflowMenu");
			// The id queued is the item's h() value, tagged with the factory's feature.
			this.control.addToQueue(video.h(), this.factory.feature);
		} else {
			this.factory.errorHandler.showError(R.string.cannot_add_to_tv_queue);
		}
	}
}

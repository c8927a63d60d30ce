package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.WatchFeature;

/**
 * Builds callbacks for items of type com.google.a.b.au, queued directly with the stored
 * WatchFeature.
 */
final class QueueCallbackFactory implements CallbackFactory {
	final WatchFeature feature;
	final ConfigProvider errorHandler;
	final Analytics analytics;

	QueueCallbackFactory(Analytics analytics, WatchFeature feature, ConfigProvider config) {
		this.analytics = analytics;
		this.feature = feature;
		this.errorHandler = config;
	}

	@Override
	public final ItemCallback createCallback(RemoteControl control) {
		return new QueueItemCallback(this, control);
	}
}

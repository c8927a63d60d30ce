package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.WatchFeature;

/**
 * Builds callbacks whose items are Video objects, queued directly with the stored WatchFeature;
 * config is used only to show errors.
 */
final class FeatureCallbackFactory implements CallbackFactory {
	final WatchFeature feature;
	final ConfigProvider errorHandler;
	final Analytics analytics;

	FeatureCallbackFactory(WatchFeature feature, ConfigProvider config, Analytics analytics) {
		this.feature = feature;
		this.errorHandler = config;
		this.analytics = analytics;
	}

	@Override
	public final ItemCallback createCallback(RemoteControl control) {
		return new VideoSelectCallback(this, control);
	}
}

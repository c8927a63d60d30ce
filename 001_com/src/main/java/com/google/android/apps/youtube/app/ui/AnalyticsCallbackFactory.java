/*
 * Holds the analytics, watch feature, error reporter and video client shared by the callbacks it
 * builds, and for each remote control creates an InnertubeSelectCallback that reads these fields
 * back through its factory reference.
 */
package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.WatchFeature;

final class AnalyticsCallbackFactory implements CallbackFactory {
	final GDataClient videoService;
	final Analytics analytics;
	final ConfigProvider errorHandler;
	final WatchFeature feature;

	AnalyticsCallbackFactory(Analytics analytics, WatchFeature feature, ConfigProvider config, GDataClient gDataClient) {
		this.analytics = analytics;
		this.feature = feature;
		this.errorHandler = config;
		this.videoService = gDataClient;
	}

	@Override
	public final ItemCallback createCallback(RemoteControl control) {
		// A new callback is made per call, each bound to the given control.
		return new InnertubeSelectCallback(this, control);
	}
}

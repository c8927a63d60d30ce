package com.google.android.apps.youtube.app.ui;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;

final class EventCallbackFactory implements CallbackFactory {
	final ConfigProvider errorHandler;
	final Analytics analytics;

	EventCallbackFactory(ConfigProvider config, Analytics analytics) {
		this.errorHandler = config;
		this.analytics = analytics;
	}

	@Override
	public final ItemCallback createCallback(RemoteControl control) {
		// The callback reads both fields through this factory.
		return new EventItemCallback(this, control);
	}
}

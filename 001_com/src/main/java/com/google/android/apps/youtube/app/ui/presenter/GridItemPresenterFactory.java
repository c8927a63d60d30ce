/*
 * Factory that null-checks an activity, a ping client and three callbacks once, then builds a new
 * GridItemPresenter from them on every createPresenter call. Each presenter inflates its own
 * grid_item layout, so every call also produces a separate view while sharing the same
 * dependencies.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;

import com.google.android.apps.youtube.app.uilib.UiLibCallback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;

public final class GridItemPresenterFactory implements PresenterFactory2 {
	private final Activity activity;
	private final UriPingClient client;
	private final DistillerPresenterCallback distillerCallback;
	private final PresenterCallback presenterCallback;
	private final UiLibCallback uiLibCallback;

	public GridItemPresenterFactory(Activity activity, UriPingClient client,
			DistillerPresenterCallback distillerCallback,
			PresenterCallback presenterCallback, UiLibCallback uiLibCallback) {
		// Every dependency is checked here, so a missing one throws at construction instead of
		// surfacing the first time a presenter is created.
		this.activity = Preconditions.checkNotNull(activity);
		this.client = Preconditions.checkNotNull(client);
		this.distillerCallback = Preconditions
				.checkNotNull(distillerCallback);
		this.presenterCallback = Preconditions
				.checkNotNull(presenterCallback);
		this.uiLibCallback = Preconditions.checkNotNull(uiLibCallback);
	}

	@Override
	public final Presenter createPresenter() {
		return new GridItemPresenter(this.activity, this.client,
				this.distillerCallback, this.presenterCallback,
				this.uiLibCallback);
	}
}

package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;

import com.google.android.apps.youtube.app.uilib.UiLibCallback;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;

/**
 * Each createPresenter call builds a new GridItemPresenter, which inflates its own grid item view,
 * so presenters never share a view.
 */
public final class GridItemPresenterFactory implements PresenterFactory2 {
	private final Activity activity;
	private final UriPingClient client;
	private final DistillerPresenterCallback distillerCallback;
	private final PresenterCallback presenterCallback;
	private final UiLibCallback uiLibCallback;

	/**
	 * Every argument is null-checked here, so bad wiring fails when the factory is made, not on
	 * first use.
	 */
	public GridItemPresenterFactory(Activity activity, UriPingClient client,
			DistillerPresenterCallback distillerCallback,
			PresenterCallback presenterCallback, UiLibCallback uiLibCallback) {
		this.activity = ((Activity) Preconditions.checkNotNull(activity));
		this.client = ((UriPingClient) Preconditions.checkNotNull(client));
		this.distillerCallback = ((DistillerPresenterCallback) Preconditions
				.checkNotNull(distillerCallback));
		this.presenterCallback = ((PresenterCallback) Preconditions
				.checkNotNull(presenterCallback));
		this.uiLibCallback = ((UiLibCallback) Preconditions.checkNotNull(uiLibCallback));
	}

	@Override
	public final Presenter createPresenter() {
		return new GridItemPresenter(this.activity, this.client,
				this.distillerCallback, this.presenterCallback,
				this.uiLibCallback);
	}
}

/*
 * Factory that hands out a new ActionPresenter on every createPresenter call. Each presenter is
 * built from the same activity, ping client and action item, which are captured at construction.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;

import com.google.android.apps.youtube.app.uilib.ActionItem;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.client.UriPingClient;

public final class ActionPresenterFactory implements PresenterFactory2 {
	private final Activity activity;
	private final ActionItem actionItem;
	private final UriPingClient client;

	/**
	 * Each argument is null-checked here, so a missing dependency throws when the factory is built
	 * rather than later inside createPresenter.
	 */
	public ActionPresenterFactory(Activity activity, UriPingClient client,ActionItem actionItem) {
		this.activity = Preconditions.checkNotNull(activity);
		this.client = Preconditions.checkNotNull(client);
		this.actionItem = Preconditions.checkNotNull(actionItem);
	}

	@Override
	public final Presenter createPresenter() {
		return new ActionPresenter(this.activity, this.client, this.actionItem);
	}
}

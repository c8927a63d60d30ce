package com.google.android.apps.youtube.app.ui;

import android.widget.BaseAdapter;

import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.app.remote.RemoteControlManager;
import com.google.android.apps.youtube.app.remote.RemoteSession;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.youtube.R;

public final class RemoteQueueMenu implements RemoteSession {
	/**
	 * itemId is meaningful only while itemShown is true; it is the id the menu returned when the
	 * entry was added.
	 */
	private int itemId;
	private boolean itemShown;
	private BaseAdapter adapter;
	private ActionMenuDialog menu;
	private final CallbackFactory feature;
	private final RemoteControlManager remoteControl;

	private RemoteQueueMenu(RemoteControlManager remoteControl, ActionMenuDialog actionMenu, BaseAdapter adapter, CallbackFactory callbackFactory) {
		this.remoteControl = Preconditions.checkNotNull(remoteControl);
		this.menu = actionMenu;
		this.adapter = adapter;
		this.feature = callbackFactory;
		// Registering here keeps every instance on the manager's listener list until unregister is
		// called.
		remoteControl.addListener(this);
	}

	public static RemoteQueueMenu createWithAdapter(RemoteControlManager remoteControl, ActionMenuDialog actionMenu, BaseAdapter adapter, ConfigProvider configProvider, WatchFeature watchFeature, Analytics analytics) {
		return new RemoteQueueMenu(remoteControl, actionMenu, adapter, new FeatureCallbackFactory(watchFeature, configProvider, analytics));
	}

	public static RemoteQueueMenu createForQueue(RemoteControlManager remoteControl, ConfigProvider config, WatchFeature watchFeature, Analytics analytics, GDataClient videoService) {
		// With no menu or adapter, updateMenuItem does nothing until setMenu supplies both.
		return new RemoteQueueMenu(remoteControl, (ActionMenuDialog)null, (BaseAdapter)null, new AnalyticsCallbackFactory(analytics, watchFeature, config, videoService));
	}

	public static RemoteQueueMenu createForPlayback(RemoteControlManager remoteControl, ActionMenuDialog actionMenu, BaseAdapter adapter, ConfigProvider config, WatchFeature feature, Analytics analytics) {
		return new RemoteQueueMenu(remoteControl, actionMenu, adapter, new QueueCallbackFactory(analytics, feature, config));
	}

	public static RemoteQueueMenu createForAnalytics(RemoteControlManager remoteControl, ActionMenuDialog actionMenu, BaseAdapter adapter, ConfigProvider config, Analytics analytics) {
		return new RemoteQueueMenu(remoteControl, actionMenu, adapter, new EventCallbackFactory(config, analytics));
	}

	public final void unregister() {
		this.remoteControl.removeListener(this);
	}

	@Override
	public final void onRemoteControlChanged(RemoteControl control, boolean connected) {
		this.updateMenuItem(control);
	}

	public final void refresh() {
		this.refreshState();
	}

	public final void refreshState() {
		this.updateMenuItem(this.remoteControl.getRemoteControl());
	}

	public final void setMenu(ActionMenuDialog actionMenu, BaseAdapter adapter) {
		// The entry is taken off the old menu first, so the stored id never refers to an item in
		// the new one.
		if(this.itemShown && this.menu != null) {
			this.menu.removeItem(this.itemId);
			this.itemShown = false;
		}
		this.menu = Preconditions.checkNotNull(actionMenu);
		this.adapter = Preconditions.checkNotNull(adapter);
		// Adds the entry to the new menu if a control is connected right now.
		this.refreshState();
	}

	/**
	 * The entry is added only when going from no control to a control, so its callback stays bound
	 * to the control it was created with until a null control removes the entry.
	 */
	private void updateMenuItem(RemoteControl control) {
		if(this.menu != null) {
			boolean controlExists = control != null;

			if(!this.itemShown && controlExists) {
				this.itemId = this.menu.addItemByResource(0, R.string.add_to_tv_queue, this.feature.createCallback(control));
				this.itemShown = true;
			} else if(this.itemShown && !controlExists) {
				this.menu.removeItem(this.itemId);
				this.itemShown = false;
			}

			// The menu is enabled whenever it holds at least one item.
			this.menu.setEnabled(this.menu.getItemCount() > 0 ? true : false);
			if(this.adapter != null) {
				this.adapter.notifyDataSetChanged();
			}
		}
	}
}

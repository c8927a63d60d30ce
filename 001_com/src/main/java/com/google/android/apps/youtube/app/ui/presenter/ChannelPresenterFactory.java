package com.google.android.apps.youtube.app.ui.presenter;

import android.app.Activity;

import com.google.android.apps.youtube.app.ui.SubscribeListener;
import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.identity.AccountProvider;
import com.google.android.apps.youtube.core.identity.IdentityManager;
import com.google.android.apps.youtube.core.navigation.Navigator;

/**
 * Creates ChannelPresenters that share one set of services. Each presenter gets its own view
 * holder.
 */
public final class ChannelPresenterFactory implements PresenterFactory2 {
  private final Activity activity;
  private final Navigator navigator;
  private final Analytics analytics;
  private final IdentityManager accountManager;
  private final AccountProvider identityManager;
  private final UriPingClient client;
  private final GDataClient dataStore;
  private final EventBus imageCache;
  private final ConfigProvider preferences;
  private final SubscribeListener callback;

  public ChannelPresenterFactory(Activity activity, Analytics analytics,
      IdentityManager accountManager, AccountProvider identityManager, UriPingClient client,
      GDataClient dataStore, EventBus imageCache, ConfigProvider preferences, Navigator navigator,
      SubscribeListener callback) {
    this.activity = Preconditions.checkNotNull(activity);
    this.navigator = Preconditions.checkNotNull(navigator);
    this.analytics = Preconditions.checkNotNull(analytics);
    this.accountManager = Preconditions.checkNotNull(accountManager);
    this.identityManager = Preconditions.checkNotNull(identityManager);
    this.client = Preconditions.checkNotNull(client);
    this.dataStore = Preconditions.checkNotNull(dataStore);
    this.imageCache = Preconditions.checkNotNull(imageCache);
    this.preferences = Preconditions.checkNotNull(preferences);
    // The subscribe callback alone may be null; it is passed unchecked to every
    // SubscribePresenter.
    this.callback = callback;
  }

  @Override
  public final Presenter createPresenter() {
    // A new SelectablePresenterView per presenter, since each ChannelPresenter attaches its own root
    // layout to it.
    return new ChannelPresenter(this.activity, new SelectablePresenterView(
        this.activity),
        this.analytics,
        this.accountManager,
        this.identityManager,
        this.client,
        this.dataStore,
        this.imageCache,
        this.preferences,
        this.navigator, this.callback);
  }
}

/*
 * Builds a fresh ChannelPresenter on each createPresenter call from a fixed set of collaborators
 * captured at construction. The constructor rejects null for every dependency except the
 * SubscribeListener callback, which is stored as given and passed to each presenter and from there
 * to its SubscribePresenter. All presenters made by one factory share the same activity, clients,
 * event bus and navigator, while each one gets its own view holder.
 */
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

public final class ChannelPresenterFactory implements PresenterFactory2 {
  private final Activity activity;
  private final Navigator navigator;
  private final Analytics analytics;
  private final IdentityManager identityManager;
  private final AccountProvider accountProvider;
  private final UriPingClient client;
  private final GDataClient gDataClient;
  private final EventBus eventBus;
  private final ConfigProvider configProvider;
  private final SubscribeListener callback;

  public ChannelPresenterFactory(Activity activity, Analytics analytics,
      IdentityManager identityManager, AccountProvider accountProvider, UriPingClient client,
      GDataClient gDataClient, EventBus eventBus, ConfigProvider configProvider,
      Navigator navigator, SubscribeListener callback) {
    // checkNotNull returns its argument, so each field is validated and assigned in one step, and
    // a null throws here rather than later when a presenter is built.
    this.activity = Preconditions.checkNotNull(activity);
    this.navigator = Preconditions.checkNotNull(navigator);
    this.analytics = Preconditions.checkNotNull(analytics);
    this.identityManager = Preconditions.checkNotNull(identityManager);
    this.accountProvider = Preconditions.checkNotNull(accountProvider);
    this.client = Preconditions.checkNotNull(client);
    this.gDataClient = Preconditions.checkNotNull(gDataClient);
    this.eventBus = Preconditions.checkNotNull(eventBus);
    this.configProvider = Preconditions.checkNotNull(configProvider);
    // The callback is the only argument allowed to be null, and it is forwarded unchecked.
    this.callback = callback;
  }

  @Override
  public final Presenter createPresenter() {
    // A new SelectablePresenterView per presenter, since each ChannelPresenter attaches its own root
    // layout to it.
    return new ChannelPresenter(this.activity, new SelectablePresenterView(
        this.activity),
        this.analytics,
        this.identityManager,
        this.accountProvider,
        this.client,
        this.gDataClient,
        this.eventBus,
        this.configProvider,
        this.navigator, this.callback);
  }
}

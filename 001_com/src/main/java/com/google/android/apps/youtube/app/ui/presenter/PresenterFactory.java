/*
 * Builds MainPresenter instances from one fixed set of app services: network status, settings,
 * player and offline controllers, offline store, ping client, preferences and a feature id. Each
 * presenter is registered on the EventBus as soon as it is created, before it is returned. The
 * presenter therefore starts receiving bus events before the caller has bound any data to it.
 */
package com.google.android.apps.youtube.app.ui.presenter;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.youtube.app.AppSettings;
import com.google.android.apps.youtube.app.offline.OfflineController;
import com.google.android.apps.youtube.app.ui.OfflineActionHelper;
import com.google.android.apps.youtube.common.eventbus.EventBus;
import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.client.UriPingClient;
import com.google.android.apps.youtube.core.offline.store.OfflineStoreInterface;
import com.google.android.apps.youtube.core.player.PlayerController;

/**
 * Each createPresenter call builds a new MainPresenter with its own SelectablePresenterView. The other
 * dependencies are shared across all presenters it makes.
 */
public final class PresenterFactory
  implements PresenterFactory2
{
  private final Context context;
  private final String featureId;
  private final NetworkStatus networkStatus;
  private final OfflineController offlineController;
  private final OfflineActionHelper offlineHelper;
  private final OfflineStoreInterface offlineStore;
  private final PlayerController playerController;
  private final UriPingClient pingClient;
  private final SharedPreferences preferences;
  private final AppSettings settings;
  /**
   * The event bus on which every created presenter is registered as a subscriber.
   */
  private final EventBus statsCache;

  @Override
  public final Presenter createPresenter()
  {
    // A fresh SelectablePresenterView per presenter means presenters never share one holder instance.
    MainPresenter localPresenter = new MainPresenter(this.context, new SelectablePresenterView(this.context), this.networkStatus, this.settings, this.playerController, this.offlineHelper, this.offlineController, this.offlineStore, this.pingClient, this.preferences, this.featureId);
    // Registration happens inside the factory, so callers never need to subscribe presenters
    // themselves.
    this.statsCache.register(localPresenter);
    return localPresenter;
  }

  /**
   * Every argument except the feature id is null-checked. featureId may be null and is passed to
   * each presenter as given.
   */
  public PresenterFactory(Context paramContext, EventBus paramEventBus, NetworkStatus paramNetworkStatus, AppSettings paramAppSettings, PlayerController paramPlayerController, OfflineActionHelper paramOfflineActionHelper, OfflineController paramOfflineController, OfflineStoreInterface paramOfflineStoreInterface, UriPingClient paramUriPingClient, SharedPreferences paramSharedPreferences, String paramString)
  {
    this.context = Preconditions.checkNotNull(paramContext);
    this.statsCache = Preconditions.checkNotNull(paramEventBus);
    this.networkStatus = Preconditions.checkNotNull(paramNetworkStatus);
    this.settings = Preconditions.checkNotNull(paramAppSettings);
    this.playerController = Preconditions.checkNotNull(paramPlayerController);
    this.offlineHelper = Preconditions.checkNotNull(paramOfflineActionHelper);
    this.offlineController = Preconditions.checkNotNull(paramOfflineController);
    this.offlineStore = Preconditions.checkNotNull(paramOfflineStoreInterface);
    this.pingClient = Preconditions.checkNotNull(paramUriPingClient);
    this.preferences = Preconditions.checkNotNull(paramSharedPreferences);
    this.featureId = paramString;
  }
}

package com.google.android.apps.youtube.app;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.android.apps.youtube.app.remote.RemoteManager;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.app.remote.YouTubeTvRemoteControl;
import com.google.android.apps.youtube.app.remote.YouTubeTvScreensMonitor;
import com.google.android.apps.youtube.app.offline.OfflineSyncController;
import com.google.android.apps.youtube.common.events.EventBus;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.async.GDataRequestFactory;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.ImageFetcher;
import com.google.android.apps.youtube.core.client.UriPingClient;

/** The video app's Application: it builds the app's {@link AppComponent} when it is created. */
public class YouTubeApplication extends Application {

  private AppComponent appComponent;

  @Override
  public void onCreate() {
    super.onCreate();
    appComponent = new AppComponent(this);
    // The TV playback notification follows the screen the app plays on.
    appComponent.getRemoteControlManager().addListener(new RemoteManager(this));
  }

  public AppComponent getAppComponent() {
    return appComponent;
  }

  public OfflineSyncController getOfflineSyncController() {
    return appComponent.getOfflineSyncController();
  }

  public EventBus getEventBus() {
    return appComponent.getEventBus();
  }

  public SharedPreferences getPreferences() {
    return appComponent.getPreferences();
  }

  public YouTubeTvScreensMonitor getScreensClient() {
    return appComponent.getScreensClient();
  }

  public YouTubeTvRemoteControl getRemoteControl() {
    return appComponent.getRemoteControl();
  }

  public Analytics getAnalytics() {
    return appComponent.getAnalytics();
  }

  public ImageFetcher getImageClient() {
    return appComponent.getImageFetcher();
  }

  public GDataClient getGDataClient() {
    return appComponent.getGDataClient();
  }

  /** The image fetcher, which also sends the pings of thumbnails' rows. */
  public UriPingClient getUriPingClient() {
    return appComponent.getImageFetcher();
  }

  /** The network state list rows follow (thumbnails only while connected). */
  public NetworkStatus getListItemConfig() {
    return appComponent.getNetworkStatus();
  }

  /** The request factory a queue's videos are requested with. */
  public GDataRequestFactory getQueueConfig() {
    return appComponent.getGDataClient().getRequestFactory();
  }
}

/*
 * Queues one ping per tracking address when start is called, each built from the address's base
 * URI plus the cpn, the app's version name and the device's OS, OS version, maker and model as
 * query parameters. If the network is not connected at that moment nothing is queued, and nothing
 * is tried again later. end does nothing, so start is the only point where requests go out.
 * saveState hands back the addresses and cpn for a restore.
 */
package com.google.android.apps.youtube.core.client;

import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.common.network.NetworkStatus;
import com.google.android.apps.youtube.core.player.PlaybackClientManager;
import com.google.android.apps.youtube.core.utils.AppUtils;
import com.google.android.apps.youtube.datalib.innertube.model.TrackingUrl;
import com.google.android.apps.youtube.datalib.request.RequestQueue;

import java.util.ArrayList;
import java.util.List;

/**
 * Pings the tracking addresses of a playback once it starts, each with the playback's nonce
 * (cpn), the app's version and the kind of device. Nothing is sent while the device is offline.
 */
public final class PlaybackTrackingUrlPingClient implements PlaybackClientManager.PlaybackClient {
  private final RequestQueue requestQueue;
  private final NetworkStatus networkStatus;
  private final DeviceClassification deviceClassification;
  private final AppUtils appUtils;
  private final List<TrackingUrl> trackingUrls;
  private final String cpn;

  PlaybackTrackingUrlPingClient(RequestQueue requestQueue, NetworkStatus networkStatus,
      DeviceClassification deviceClassification, AppUtils appUtils, List trackingUrls,
      String cpn) {
    this.requestQueue = requestQueue;
    this.networkStatus = networkStatus;
    this.deviceClassification = deviceClassification;
    this.appUtils = appUtils;
    // Copies the caller's list, so later changes to it do not change which addresses are pinged; a
    // null list fails here.
    this.trackingUrls = new ArrayList<TrackingUrl>(Preconditions.checkNotNull(trackingUrls));
    this.cpn = cpn;
  }

  /** The playback has started: every tracking address is pinged. */
  public void start() {
    if (!networkStatus.isConnected()) {
      return;
    }
    for (TrackingUrl trackingUrl : trackingUrls) {
      Uri.Builder uri = trackingUrl.getBaseUri().buildUpon()
          .appendQueryParameter("cpn", cpn)
          .appendQueryParameter("ver", appUtils.getVersionName());
      // For a base address with no query, the queued URI reads
      // base?cpn=…&ver=…&cos=Android&cosver=…&cbrand=…&cmodel=…, the device parameters coming
      // last.
      requestQueue.add(deviceClassification.appendParams(uri).build());
    }
  }

  @Override
  public void end() {
  }

  public PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState saveState() {
    return new PlaybackTrackingUrlPingClient$PlaybackTrackingUrlPingClientState(
        trackingUrls.toArray(new TrackingUrl[trackingUrls.size()]), cpn);
  }
}

/*
 * Background job queued by OfflineAwareAdsClient.fetchVmap. It loads the ad breaks for one video
 * through the owner's delegate, using a VMAP converter chosen by the forOffline flag. It then
 * reports either the list or the failure to the callback, keyed by the video id.
 */
package com.google.android.apps.youtube.app.ads;

import com.google.android.apps.youtube.common.async.Callback;
import com.google.android.apps.youtube.core.client.AdsClient;
import com.google.android.apps.youtube.core.client.AdsClient$VmapException;
import com.google.android.apps.youtube.core.converter.http.HttpConverters;

import java.util.List;

final class VmapRequestRunnable implements Runnable {
  final OfflineAwareAdsClient owner;
  final String videoId;
  final boolean forOffline;
  final Callback callback;

  VmapRequestRunnable(OfflineAwareAdsClient owner, String videoId, boolean forOffline,
      Callback callback) {
    this.owner = owner;
    this.videoId = videoId;
    this.forOffline = forOffline;
    this.callback = callback;
  }

  @Override
  public final void run() {
    try {
      // The skippable-inactive duration is passed through in milliseconds, as held by the owner.
      List result = owner.delegate.loadVmap(videoId, HttpConverters.vmapConverter(this.forOffline),
          owner.skippableInactiveMs);
      callback.onResponse(videoId, result);
    }
    catch (AdsClient$VmapException e) {
      // Only VmapException is caught and sent to onError; any other exception escapes run on the
      // executor's thread, and the callback never hears of it.
      callback.onError(videoId, e);
    }
  }
}

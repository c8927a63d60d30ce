package com.google.android.apps.youtube.app.ui;

import android.net.Uri;

import com.google.android.apps.youtube.common.fromguava.Preconditions;
import com.google.android.apps.youtube.datalib.request.RequestQueue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sends an ad card's tracking pings: its impression pings once per ad shown (a card bound again
 * for the same ad sends none), its click pings on each tap.
 */
public final class Tracker {
  private final RequestQueue pingQueue;
  private final Set<String> trackedAds = new HashSet<String>();

  public Tracker(RequestQueue pingQueue) {
    this.pingQueue = Preconditions.checkNotNull(pingQueue);
  }

  /** The impression pings of the ad, unless they went out already. */
  public void trackAd(String adId, List<Uri> impressionUris) {
    if (trackedAds.add(adId)) {
      track(impressionUris);
    }
  }

  public void track(List<Uri> uris) {
    for (Uri uri : uris) {
      pingQueue.add(uri);
    }
  }
}

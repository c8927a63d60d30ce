package com.google.android.apps.youtube.app.honeycomb.phone;

import com.google.android.apps.youtube.core.async.GDataRequestFactory;
import com.google.android.apps.youtube.core.client.WatchFeature;

/**
 * A feed the post-pairing page offers to play on the TV: its label, the standard feed it loads
 * and the feature its playbacks report.
 */
final class PostPairingActivity$FeedItem {
  final int labelStringId;
  final GDataRequestFactory.StandardFeed feed;
  final WatchFeature feature;

  PostPairingActivity$FeedItem(int labelStringId, GDataRequestFactory.StandardFeed feed,
      WatchFeature feature) {
    this.labelStringId = labelStringId;
    this.feed = feed;
    this.feature = feature;
  }
}

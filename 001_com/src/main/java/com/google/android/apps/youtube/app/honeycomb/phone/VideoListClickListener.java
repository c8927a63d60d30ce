/*
 * Click handler that sends a whole feed page to the remote player and the local watch screen. For
 * a page of three videos it builds three ids and three copies of the feed item's feature. It sets
 * both lists as the playlist, then plays and opens the first id.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.view.View;

import com.google.android.apps.youtube.datalib.legacy.model.Page;
import com.google.android.apps.youtube.datalib.model.gdata.Video;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

final class VideoListClickListener implements View.OnClickListener {
  final FeedPageCallback feedCallback;
  private final Page page;

  VideoListClickListener(FeedPageCallback feedCallback,
      Page page) {
    this.feedCallback = feedCallback;
    this.page = page;
  }

  @Override
  public final void onClick(View view) {
    List videoIds = new ArrayList();
    List features = new ArrayList();

    Video v;
    for (Iterator iterator = page.iterator(); iterator.hasNext();) {
      v = (Video)iterator.next();
      videoIds.add(v.id);
      features.add(feedCallback.feedItem.feature);
    }

    feedCallback.activity.remoteControl.setPlaylist(videoIds, features);
    // The page is not empty here, because FeedPageCallback creates this listener only after
    // checking that the page has entries.
    String videoId = (String)videoIds.get(0);
    feedCallback.activity.remoteControl.play(videoId, feedCallback.feedItem.feature);
    feedCallback.activity.getNavigator().watch(videoId, false,
        feedCallback.feedItem.feature, false);
  }
}

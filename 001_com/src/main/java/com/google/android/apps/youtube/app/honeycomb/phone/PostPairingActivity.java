package com.google.android.apps.youtube.app.honeycomb.phone;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.apps.youtube.app.AppComponent;
import com.google.android.apps.youtube.app.YouTubeApplication;
import com.google.android.apps.youtube.app.adapter.EventItemRenderer;
import com.google.android.apps.youtube.app.remote.RemoteControl;
import com.google.android.apps.youtube.common.async.ImageLoaders;
import com.google.android.apps.youtube.core.async.GDataRequestFactory;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.youtube.R;

import java.util.Arrays;
import java.util.List;

/**
 * Shown once a TV is paired: it offers a feed of videos to start on the TV (the first feed that
 * has videos, its first video's thumbnail); a tap queues the whole page on the TV and opens the
 * first video's watch page.
 */
public class PostPairingActivity extends YouTubeActivity {
  private static final List<PostPairingActivity$FeedItem> FEEDS = Arrays.asList(
      new PostPairingActivity$FeedItem(R.string.post_pairing_most_viewed,
          GDataRequestFactory.StandardFeed.MOST_VIEWED, WatchFeature.REMOTE_QUEUE),
      new PostPairingActivity$FeedItem(R.string.post_pairing_top_rated,
          GDataRequestFactory.StandardFeed.TOP_RATED, WatchFeature.REMOTE_QUEUE));

  RemoteControl remoteControl;
  EventItemRenderer thumbnailRenderer;
  TextView feedTitleView;
  View feedThumbnailView;
  View feedPlayButton;
  private AppComponent component;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.post_pairing);
    showTitle(getString(R.string.post_pairing_title));
    component = ((YouTubeApplication) getApplication()).getAppComponent();
    remoteControl = component.getRemoteControl();
    feedTitleView = (TextView) findViewById(R.id.post_pairing_feed_title);
    feedThumbnailView = findViewById(R.id.post_pairing_feed);
    feedPlayButton = findViewById(R.id.post_pairing_play);
    thumbnailRenderer = new VideoThumbnailRenderer(this, this, component.getImageFetcher(),
        component.getNetworkStatus(), null).createRenderer(feedThumbnailView, null);
    findViewById(R.id.post_pairing_done).setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        finish();
      }
    });
    load(FEEDS.get(0));
  }

  private void load(PostPairingActivity$FeedItem feedItem) {
    component.getGDataClient().requestStandardFeed(feedItem.feed, null, null, null,
        ImageLoaders.wrap(this, new FeedPageCallback(this, feedItem)));
  }

  /** The feed failed or was empty: the next one is tried; with none left the offer is hidden. */
  static void access$900(PostPairingActivity activity, PostPairingActivity$FeedItem feedItem) {
    int next = FEEDS.indexOf(feedItem) + 1;
    if (next < FEEDS.size()) {
      activity.load(FEEDS.get(next));
    } else {
      activity.feedThumbnailView.setVisibility(View.GONE);
      activity.feedPlayButton.setVisibility(View.GONE);
      activity.feedTitleView.setVisibility(View.GONE);
    }
  }
}

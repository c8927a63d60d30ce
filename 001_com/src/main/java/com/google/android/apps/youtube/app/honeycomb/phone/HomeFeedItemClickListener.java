/*
 * Handles taps on home feed rows. It takes the FeedItem at the tapped position from the pane's
 * feedAdapter, logs a HomeFeed video click with that position and then starts playback. A masthead
 * item first notifies the mastheadHelper and then plays through watchVideoWithAd; any other item
 * plays through watchVideo with its tracking params.
 */
package com.google.android.apps.youtube.app.honeycomb.phone;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.apps.youtube.app.adapter.feed.FeedItem;
import com.google.android.apps.youtube.app.adapter.feed.FeedItems;
import com.google.android.apps.youtube.core.Analytics;
import com.google.android.apps.youtube.core.client.AdFormat;
import com.google.feed.Envelope;

final class HomeFeedItemClickListener implements AdapterView.OnItemClickListener {
   final HomeFeedPane owner;


   HomeFeedItemClickListener(HomeFeedPane owner) {
      this.owner = owner;
   }

   @Override
   public final void onItemClick(AdapterView parent, View view, int position, long id) {
      // The cast assumes every adapter entry is a FeedItem, and position indexes the adapter
      // directly.
      FeedItem item = (FeedItem)this.owner.feedAdapter.getItem(position);
      Analytics.VideoCategory category = Analytics.VideoCategory.HomeFeed;
      this.owner.videoStats.logVideoClick(category, position);
      Envelope envelope = item.getEnvelope();
      if(FeedItems.isMasthead(envelope)) {
         this.owner.mastheadHelper.onMastheadClick(envelope);
      }

      Envelope currentEnvelope = item.getEnvelope();
      if(FeedItems.isMasthead(currentEnvelope)) {
         // Inside this branch the envelope is a masthead, so the conditional passes
         // DOUBLECLICK_VIDEO_MASTHEAD and never null.
         this.owner.navigation.watchVideoWithAd(item.getVideo().getVideoId(), false, FeedItems.getTrackingParams(currentEnvelope),
               !FeedItems.isMasthead(currentEnvelope) ? null : AdFormat.DOUBLECLICK_VIDEO_MASTHEAD);
      } else {
         this.owner.navigation.watchVideo(item.getVideo().getVideoId(), false, FeedItems.getTrackingParams(item.getEnvelope()));
      }
   }
}

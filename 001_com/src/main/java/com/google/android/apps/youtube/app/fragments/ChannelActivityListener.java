/*
 * Routes taps on channel activity events to playback or navigation. A video event that has a
 * target video logs a click with its list index and plays the target. The playback is tagged as an
 * upload when the action is VIDEO_UPLOADED. Any other event opens its target directly.
 */
package com.google.android.apps.youtube.app.fragments;

import android.app.Activity;

import com.google.android.apps.youtube.app.ui.EventListController;
import com.google.android.apps.youtube.core.Analytics.VideoCategory;
import com.google.android.apps.youtube.core.ConfigProvider;
import com.google.android.apps.youtube.core.adapter.ListAdapter2;
import com.google.android.apps.youtube.core.client.GDataClient;
import com.google.android.apps.youtube.core.client.WatchFeature;
import com.google.android.apps.youtube.core.ui.PagedView;
import com.google.android.apps.youtube.datalib.legacy.model.Event;
import com.google.android.apps.youtube.datalib.legacy.model.Event.Action;

final class ChannelActivityListener extends EventListController {
  final ChannelFragment fragment;

  ChannelActivityListener(ChannelFragment fragment,
      Activity activity,
      PagedView pagedView,
      ListAdapter2 listAdapter,
      GDataClient gdataClient,
      ConfigProvider configProvider,
      boolean subscribeClicksEnabled) {
    super(activity, pagedView, listAdapter, gdataClient, configProvider, true);
    this.fragment = fragment;
  }

  @Override
  public final void onEventClicked(Event event, int index) {
    if (event.targetIsVideo()) {
      // A video event with no target video is dropped without logging or navigating.
      if (event.targetVideo == null) {
        return;
      }
      fragment.analytics.logVideoClick(VideoCategory.ChannelActivity, index);
      // The watch feature records where playback came from: VIDEO_UPLOADED maps to the upload
      // variant, and every other video action maps to the general channel-activity feature.
      WatchFeature watchFeature = (event.action
          == Action.VIDEO_UPLOADED) ? WatchFeature.GUIDE_CHANNEL_ACTIVITY_UPLOAD
          : WatchFeature.GUIDE_CHANNEL_ACTIVITY;
      fragment.navigation.watchVideo(event.target, false, watchFeature);
    } else {
      fragment.navigation.openTarget(event.target);
    }
  }
}

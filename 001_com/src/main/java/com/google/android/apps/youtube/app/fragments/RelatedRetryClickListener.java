package com.google.android.apps.youtube.app.fragments;

import android.view.View;

import com.google.android.apps.youtube.core.client.WatchFeature;

final class RelatedRetryClickListener implements View.OnClickListener {

  final RelatedFragment fragment;

  RelatedRetryClickListener(RelatedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // Retries by playing the fragment's current video again, tagged as a related-video start; a
    // playlist's sequencer loads its current video (or the playlist, none loaded yet) again.
    if (this.fragment.sequencer != null) {
      this.fragment.sequencer.replay();
      return;
    }
    this.fragment.navigator.playVideo(this.fragment.videoId, false, WatchFeature.RELATED);
  }
}

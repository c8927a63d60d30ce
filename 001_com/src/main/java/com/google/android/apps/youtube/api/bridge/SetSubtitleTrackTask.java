/*
 * Captures a subtitle track when built and, when run, passes that same reference to
 * selectSubtitleTrack on whichever player service.player holds then.
 */
package com.google.android.apps.youtube.api.bridge;

import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

final class SetSubtitleTrackTask implements Runnable {
  final ApiPlayerService service;
  final SubtitleTrack track;

  SetSubtitleTrackTask(ApiPlayerService service, SubtitleTrack track) {
    this.service = service;
    this.track = track;
  }

  @Override public void run() {
    service.player.selectSubtitleTrack(track);
  }
}

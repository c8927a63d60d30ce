package com.google.android.apps.youtube.core.converter.http;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

import java.util.ArrayList;
import java.util.List;

/**
 * Hands a video's track list on to the callback, each track named with the video asked for (the
 * list answer need not name it).
 */
public final class SubtitleTrackListCallback implements Callback {
  private final Callback target;

  public SubtitleTrackListCallback(Callback target) {
    this.target = target;
  }

  @Override
  public void onResponse(Object request, Object response) {
    List<SubtitleTrack> tracks = new ArrayList<SubtitleTrack>();
    for (Object track : (List) response) {
      SubtitleTrack subtitleTrack = (SubtitleTrack) track;
      tracks.add(new SubtitleTrack((String) request, subtitleTrack.languageCode,
          subtitleTrack.offlineSubtitlesPath));
    }
    target.onResponse(request, tracks);
  }

  @Override
  public void onError(Object request, Exception exception) {
    target.onError(request, exception);
  }
}

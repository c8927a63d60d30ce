package com.google.android.apps.youtube.core.client;

import com.google.android.apps.youtube.common.callback.Callback;
import com.google.android.apps.youtube.datalib.legacy.model.SubtitleTrack;

/** Fetches the subtitle tracks of videos and their texts. */
public interface SubtitleClient {

  /** The callback gets the video's list of {@link SubtitleTrack}s. */
  void requestSubtitleTracks(String videoId, Callback callback);

  /** The callback gets the track's {@link com.google.android.apps.youtube.datalib.legacy.model.Subtitles}. */
  void requestSubtitles(SubtitleTrack track, Callback callback);

  /** The callback gets the track's text as the server sent it, to be saved for offline. */
  void requestSubtitleData(SubtitleTrack track, Callback callback);
}

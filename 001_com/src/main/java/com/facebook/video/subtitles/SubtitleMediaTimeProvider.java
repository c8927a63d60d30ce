package com.facebook.video.subtitles;

/** The playback position, in milliseconds, that subtitles follow. */
public interface SubtitleMediaTimeProvider {
  int getMediaTime();
}

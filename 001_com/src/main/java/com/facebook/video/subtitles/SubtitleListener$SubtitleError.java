package com.facebook.video.subtitles;

/** Why subtitles could not be shown. */
public enum SubtitleListener$SubtitleError {
  LOAD_FAILED,
  PARSE_FAILED
}

package com.facebook.video.subtitles;

/** Hears the subtitle to show now, or why subtitles failed. */
public interface SubtitleListener {
  void onSubtitleText(SubtitleText text);

  void onSubtitleString(String str);

  void onSubtitleError(SubtitleListener$SubtitleError error);
}

package com.facebook.video.subtitles;

import com.facebook.video.subtitles.srt.SrtTextEntry;

/** A subtitle to show now: its text and the time it leaves the screen. */
public class SubtitleText {
  public final String text;
  public final int endTime;

  public SubtitleText(SrtTextEntry entry) {
    this.text = entry.text;
    this.endTime = entry.endTime;
  }
}

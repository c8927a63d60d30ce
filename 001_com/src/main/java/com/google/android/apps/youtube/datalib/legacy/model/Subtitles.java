package com.google.android.apps.youtube.datalib.legacy.model;

import java.util.Collections;
import java.util.List;

/** The text of one subtitle track: its lines, each shown from its start for its duration. */
public final class Subtitles {

  /** A line of text and when it shows, in milliseconds from the video's start. */
  public static final class Line {
    public final int startMillis;
    public final int durationMillis;
    public final String text;

    public Line(int startMillis, int durationMillis, String text) {
      this.startMillis = startMillis;
      this.durationMillis = durationMillis;
      this.text = text;
    }
  }

  public final List<Line> lines;

  public Subtitles(List<Line> lines) {
    this.lines = Collections.unmodifiableList(lines);
  }
}

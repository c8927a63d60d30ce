/*
 * Parses SRT text into cues. The text is split into blocks at blank lines; in each block, the
 * first time line gives the start and end, and the lines after it become the cue text.
 */
package com.facebook.video.subtitles.srt;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** One cue of an SRT subtitle file: shown from startTime to endTime (milliseconds). */
public class SrtTextEntry {
  /**
   * Matches hours:minutes:seconds, a comma or dot, and a fraction, once on each side of an arrow.
   * Since find is used, extra text on the line is allowed.
   */
  private static final Pattern TIMES = Pattern.compile(
      "(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");

  public final int startTime;
  public final int endTime;
  public final String text;

  public SrtTextEntry(int startTime, int endTime, String text) {
    this.startTime = startTime;
    this.endTime = endTime;
    this.text = text;
  }

  /** The cues of an SRT file's text, in file order; blocks without a time line are skipped. */
  public static List<SrtTextEntry> parse(String srt) {
    List<SrtTextEntry> entries = new ArrayList<>();
    // Carriage returns are dropped first, so Windows line ends split the same way. A line holding
    // only whitespace also counts as a block separator.
    for (String block : srt.replace("\r", "").split("\n\\s*\n")) {
      // Lines before the time line, such as the cue number, are skipped. The text is the later
      // lines joined by newlines, and is empty if none follow.
      String[] lines = block.trim().split("\n");
      for (int i = 0; i < lines.length; i++) {
        Matcher m = TIMES.matcher(lines[i]);
        if (m.find()) {
          StringBuilder text = new StringBuilder();
          for (int j = i + 1; j < lines.length; j++) {
            text.append(j > i + 1 ? "\n" : "").append(lines[j]);
          }
          entries.add(new SrtTextEntry(millis(m, 1), millis(m, 5), text.toString()));
          break;
        }
      }
    }
    return entries;
  }

  private static int millis(Matcher m, int group) {
    // Example: 01:02:03,450 gives ((1*60+2)*60+3)*1000+450 = 3723450. The fraction's digits are
    // added as a plain count of milliseconds.
    return ((Integer.parseInt(m.group(group)) * 60 + Integer.parseInt(m.group(group + 1))) * 60
        + Integer.parseInt(m.group(group + 2))) * 1000 + Integer.parseInt(m.group(group + 3));
  }
}

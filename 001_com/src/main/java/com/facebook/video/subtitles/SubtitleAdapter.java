/*
 * Keeps the parsed cues of one subtitle file and a runnable that reposts itself on the UI thread.
 * start posts the runnable; each run reads the media time, sends the listener the cue covering
 * that time, and posts itself again. pause or stop cancels it. The listener hears only changes: a
 * new cue as SubtitleText, or an empty string to clear. setSubtitleUri can replace the cues at any
 * time, and seekTo pushes the cue for a new position at once.
 */
package com.facebook.video.subtitles;

import android.content.Context;
import android.net.Uri;

import com.facebook.common.executors.AndroidThreadUtil;
import com.facebook.video.subtitles.srt.SrtTextEntry;
import com.google.common.io.CharStreams;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Loads a video's SRT subtitles and, while started, tells its listener the cue at the media
 * time, checking every POLL_MS on the UI thread.
 */
public class SubtitleAdapter {
  static final long POLL_MS = 200;

  private final Context context;
  private final AndroidThreadUtil threadUtil;
  private SubtitleListener listener;
  private SubtitleMediaTimeProvider mediaTimeProvider;
  private List<SrtTextEntry> subtitles;
  /**
   * The cue last sent to the listener. It is compared by identity, so the listener is called only
   * when the cue changes.
   */
  private SrtTextEntry shown;
  /**
   * Guards start against posting a second polling chain, and lets tick drop out if pause ran while
   * it was queued.
   */
  private boolean running;

  private final Runnable tick = new Runnable() {
    @Override
    public void run() {
      if (!running) {
        return;
      }
      // Without a media time provider the time is taken as 0, so only a cue that covers time 0 can
      // show.
      showCueAt(mediaTimeProvider == null ? 0 : mediaTimeProvider.getMediaTime());
      // Reposting after each run gives a check every POLL_MS plus the time the run itself takes.
      threadUtil.postToUiThreadDelayed(this, POLL_MS);
    }
  };

  public SubtitleAdapter(Context context, AndroidThreadUtil threadUtil) {
    this.context = context;
    this.threadUtil = threadUtil;
  }

  public void setListener(SubtitleListener listener) {
    this.listener = listener;
  }

  public void setMediaTimeProvider(SubtitleMediaTimeProvider mediaTimeProvider) {
    this.mediaTimeProvider = mediaTimeProvider;
  }

  /** Loads the subtitles at the uri (null drops them); a failure is told to the listener. */
  public void setSubtitleUri(Uri uri) {
    // Both are cleared before loading, so a failed load leaves no cues from the previous file in
    // getSubtitles.
    subtitles = null;
    shown = null;
    if (uri == null) {
      return;
    }
    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
      subtitles = SrtTextEntry.parse(
          CharStreams.toString(new InputStreamReader(in, StandardCharsets.UTF_8)));
    } catch (Exception e) {
      if (listener != null) {
        listener.onSubtitleError(SubtitleListener$SubtitleError.LOAD_FAILED);
      }
    }
  }

  public List<SrtTextEntry> getSubtitles() {
    return subtitles;
  }

  public void start() {
    if (!running) {
      running = true;
      threadUtil.runOnUiThread(tick);
    }
  }

  public void pause() {
    running = false;
    threadUtil.removeFromUiThread(tick);
  }

  public void stop() {
    pause();
    // Unlike pause, this forgets the shown cue. After a later start, the current cue is sent again
    // even if it is the same one.
    shown = null;
  }

  public void seekTo(int time) {
    showCueAt(time);
  }

  private void showCueAt(int time) {
    if (subtitles == null || listener == null) {
      return;
    }
    SrtTextEntry cue = null;
    for (SrtTextEntry entry : subtitles) {
      // Start is inclusive and end exclusive: for a cue from 1000 to 2500, time 2500 shows
      // nothing. When cues overlap, the first one in file order wins.
      if (entry.startTime <= time && time < entry.endTime) {
        cue = entry;
        break;
      }
    }
    if (cue != shown) {
      shown = cue;
      if (cue == null) {
        listener.onSubtitleString("");
      } else {
        listener.onSubtitleText(new SubtitleText(cue));
      }
    }
  }
}
